// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (cl1, not served):
// ConfigLite builds it without setting fields, so only its default instance is used.
package ads_mobile_sdk;

public final class cl1 extends LiteMessage {
    private static final cl1 DEFAULT_INSTANCE = new cl1();

    public static cl1 Q() {
        return DEFAULT_INSTANCE;
    }
}
