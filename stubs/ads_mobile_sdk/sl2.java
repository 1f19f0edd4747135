// Stand-in for an obfuscated class of the Play prewarm client in the Google Mobile Ads SDK (sl2, not served):
// the callback binder the client hands to the prewarm service.
package ads_mobile_sdk;

import unnamed.PrewarmCallbackStub;

public class sl2 extends PrewarmCallbackStub {
    public final tl2 a;

    public sl2(tl2 owner) {
        a = owner;
    }
}
