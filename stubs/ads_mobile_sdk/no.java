// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (no, not served):
// the base of its AIDL proxies: the remote binder and the interface descriptor.
package ads_mobile_sdk;

import android.os.IBinder;
import android.os.IInterface;

public class no implements IInterface {
    public final IBinder a;
    public final String b;

    public no(IBinder binder, String descriptor) {
        a = binder;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
