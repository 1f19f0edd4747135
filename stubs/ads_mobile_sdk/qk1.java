// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (qk1, not served):
// a holder of a parameter map. Only the constructor is called.
package ads_mobile_sdk;

import java.util.Map;

public class qk1 {
    public final Map a;

    public qk1(Map map) {
        a = map;
    }
}
