// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (yj3, not served):
// the binder that receives ad request results. Only passed as a binder.
package ads_mobile_sdk;

import android.os.Binder;

public class yj3 extends Binder {
}
