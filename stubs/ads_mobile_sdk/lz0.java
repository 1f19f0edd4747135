// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (lz0, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class lz0 extends LiteMessage {
    private static final lz0 DEFAULT_INSTANCE = new lz0();

    /** The default instance. */
    public static lz0 Q() {
        return DEFAULT_INSTANCE;
    }
}
