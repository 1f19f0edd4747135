// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gq, not served):
// the holder of the SDK's version info. Only the field read.
package ads_mobile_sdk;

public final class gq {
    public static final hq a = new hq("1.4.0");
}
