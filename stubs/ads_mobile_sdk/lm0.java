// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (lm0, not served):
// an OM SDK attestation mechanism for a context.
package ads_mobile_sdk;

import android.content.Context;

public class lm0 {
    public final Context a;

    public lm0(Context context) {
        a = context;
    }
}
