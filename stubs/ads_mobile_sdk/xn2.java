// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (xn2, not served):
// the factory of the JavaScript bridge; it holds the providers of the bridge's parts.
package ads_mobile_sdk;

public final class xn2 {
    public final yn2 a;

    public xn2(yn2 providers) {
        a = providers;
    }
}
