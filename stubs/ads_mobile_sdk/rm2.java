// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (rm2, not served):
// an enum field with presence bits and a repeated field. Only the members MessageBuilder uses.
package ads_mobile_sdk;

import unnamed.kp6;

public final class rm2 extends LiteMessage {
    private static final rm2 DEFAULT_INSTANCE = new rm2();
    private int bitField;
    private int value;
    private kp6 items = new jb1(new Object[0], 0, false);

    public static rm2 Q() {
        return DEFAULT_INSTANCE;
    }

    /** The repeated field. */
    public static kp6 o(rm2 message) {
        return message.items;
    }

    /** The presence bits. */
    public static int p(rm2 message) {
        return message.bitField;
    }

    public static void q(rm2 message, kp6 items) {
        message.items = items;
    }

    /** Stores the enum field's number. */
    public static void r(rm2 message, int value) {
        message.value = value;
    }

    public static void s(rm2 message, int bitField) {
        message.bitField = bitField;
    }
}
