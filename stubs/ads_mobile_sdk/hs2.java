// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (hs2, not served):
// the WebView registrar. Only the fields AdInspector reads.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

public final class hs2 {
    public final CoroutineScope a;
    public final Counters b = new Counters();
    /** The providers of the JavaScript bridge's parts (an xn2). */
    public final Object d = new xn2(new yn2());

    public hs2(CoroutineScope scope) {
        a = scope;
    }

    /** Counts of the registrar's work. */
    public static final class Counters {
        /** WebViews registered. */
        public final AtomicInteger f = new AtomicInteger();
    }
}
