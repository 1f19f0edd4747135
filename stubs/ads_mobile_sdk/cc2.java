// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (cc2, not served):
// a finished trace. Only the members TraceLogger reads.
package ads_mobile_sdk;

public class cc2 {
    /** What was traced. */
    public final wv0 c;
    /** Whether the traced work succeeded. */
    public final boolean m;
    private final long startNanos;
    private final long endNanos;

    public cc2(wv0 trace, boolean succeeded, long startNanos, long endNanos) {
        this.c = trace;
        this.m = succeeded;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    /** How long the work took, in nanoseconds. */
    public long c() {
        return endNanos - startNanos;
    }
}
