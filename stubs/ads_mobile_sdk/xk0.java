// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (xk0, not served):
// the base of a notifier: the scope it launches in and the map of its event parameters.
package ads_mobile_sdk;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class xk0 {
    public final CoroutineScope a;
    public final Map<String, String> b;

    public xk0(CoroutineScope scope, Map<String, String> map) {
        a = scope;
        b = map;
    }
}
