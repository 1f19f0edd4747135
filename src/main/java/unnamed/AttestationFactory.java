/*
 * Creates an attestation object from a type string: only "FireTVFOSDAT" with a non-null context
 * yields an lm0, and every other case, including an exception while constructing, returns null,
 * the exception being logged under the OMIDLIB tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AttestationFactory {
  public static ads_mobile_sdk.lm0 createAttestation(Context context, String type) {
    if (type == null) {
      return null;
    }

    if (context == null) {
      return null;
    }
    
    try {
      if ("FireTVFOSDAT".equals(type)) {
        return new ads_mobile_sdk.lm0(context);
      }
      return null;
    } catch (Exception e) {
      Log.e("OMIDLIB", "Error creating attestation mechanism: " + type, e);
      return null;
    }
  }
}
