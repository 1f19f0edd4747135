// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (r92, not served):
// AdsConfig builds it without setting fields, so only its default instance is used.
package ads_mobile_sdk;

public final class r92 extends LiteMessage {
    private static final r92 DEFAULT_INSTANCE = new r92();

    public static r92 Q() {
        return DEFAULT_INSTANCE;
    }
}
