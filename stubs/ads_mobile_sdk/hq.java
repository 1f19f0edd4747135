// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (hq, not served):
// the SDK's version info.
package ads_mobile_sdk;

public final class hq {
    public final String a;

    public hq(String version) {
        a = version;
    }
}
