// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (xs, not served):
// only its default instance is used (as a builder's starting message).
package ads_mobile_sdk;

public final class xs extends LiteMessage {
    private static final xs DEFAULT_INSTANCE = new xs();

    /** The default instance. */
    public static xs Q() {
        return DEFAULT_INSTANCE;
    }
}
