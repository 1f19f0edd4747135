// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (of1, not served):
// the SDK initializer; its scope runs the initialization and ad-inspector tasks.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public final class of1 {
    /** Whether initialization has completed. */
    public volatile boolean a;
    public final CoroutineScope b;

    public of1(CoroutineScope scope) {
        b = scope;
    }
}
