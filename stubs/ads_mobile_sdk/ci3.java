// Stand-in for an obfuscated interface of the Google Mobile Ads SDK internals (ci3, not served):
// the error reporter that SafeInvoker implementers also implement. Only the member called.
package ads_mobile_sdk;

public interface ci3 {
    /** Reports an error caught while running the block named by tag. */
    void a(String tag, Throwable error);
}
