// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (ts, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class ts extends LiteMessage {
    private static final ts DEFAULT_INSTANCE = new ts();

    /** The default instance. */
    public static ts Q() {
        return DEFAULT_INSTANCE;
    }
}
