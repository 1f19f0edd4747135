// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (nb2, not served):
// AdsSdkClient builds it without setting fields, so only its default instance is used.
package ads_mobile_sdk;

public final class nb2 extends LiteMessage {
    private static final nb2 DEFAULT_INSTANCE = new nb2();

    public static nb2 Q() {
        return DEFAULT_INSTANCE;
    }
}
