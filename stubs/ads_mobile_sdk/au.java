// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (au, not served):
// a wrapper around a service handle. Only the constructor is called.
package ads_mobile_sdk;

import unnamed.ServiceHandle;

public class au {
    public final ServiceHandle a;

    public au(ServiceHandle handle) {
        a = handle;
    }
}
