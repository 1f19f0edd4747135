// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (mi3, not served):
// a component passed along with traces and requests. No member of it is called by TraceLogger.
package ads_mobile_sdk;

public class mi3 {
    public mi3() {
    }

    /** The trace components of one ad request (AdRequestFactory). */
    public mi3(ur2 a, fh1 b, tu2 c, s8 d) {
    }
}
