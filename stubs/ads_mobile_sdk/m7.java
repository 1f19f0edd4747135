// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (m7, not served):
// an ad-shield setting: its type and presence bits. Only the members AdShieldBuilder uses.
package ads_mobile_sdk;

public final class m7 extends LiteMessage {
    private static final m7 DEFAULT_INSTANCE = new m7();
    private int bitField;
    private int type;

    public static m7 Q() {
        return DEFAULT_INSTANCE;
    }

    /** The presence bits. */
    public static int o(m7 message) {
        return message.bitField;
    }

    public static void p(m7 message, int type) {
        message.type = type;
    }

    public static void q(m7 message, int bitField) {
        message.bitField = bitField;
    }
}
