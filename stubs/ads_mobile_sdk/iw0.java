// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (iw0, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class iw0 extends LiteMessage {
    private static final iw0 DEFAULT_INSTANCE = new iw0();

    /** The default instance. */
    public static iw0 Q() {
        return DEFAULT_INSTANCE;
    }
}
