// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gg0, not served):
// the ad request parcel. It writes the ad unit and its extras.
package ads_mobile_sdk;

import android.os.Bundle;
import android.os.Parcel;

public class gg0 {
    public final String a;
    public final Bundle b;

    public gg0(String adUnitId, Bundle extras) {
        a = adUnitId;
        b = extras;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeBundle(b);
    }
}
