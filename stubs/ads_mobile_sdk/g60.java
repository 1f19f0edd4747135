// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (g60, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class g60 extends LiteMessage {
    private static final g60 DEFAULT_INSTANCE = new g60();

    /** The default instance. */
    public static g60 Q() {
        return DEFAULT_INSTANCE;
    }
}
