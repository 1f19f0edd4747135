// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (st, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class st extends LiteMessage {
    private static final st DEFAULT_INSTANCE = new st();

    /** The default instance. */
    public static st Q() {
        return DEFAULT_INSTANCE;
    }
}
