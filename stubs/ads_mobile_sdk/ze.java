// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (ze, not served):
// a message with one map field (String to kv0). Only the members MapEntryBuilder uses.
package ads_mobile_sdk;

public final class ze extends LiteMessage {
    private static final ze DEFAULT_INSTANCE = new ze();
    private gn1 map = new gn1(false);

    public static ze Q() {
        return DEFAULT_INSTANCE;
    }

    /** The map field. */
    public static gn1 o(ze message) {
        return message.map;
    }

    public static void p(ze message, gn1 map) {
        message.map = map;
    }
}
