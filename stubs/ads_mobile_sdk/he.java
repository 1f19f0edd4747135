// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (he, not served):
// DefaultAdsConfig builds it without setting fields, so only its default instance is used.
package ads_mobile_sdk;

public final class he extends LiteMessage {
    private static final he DEFAULT_INSTANCE = new he();

    public static he Q() {
        return DEFAULT_INSTANCE;
    }
}
