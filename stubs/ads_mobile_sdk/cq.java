// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (cq, not served):
// an event with bitrate and timestamp fields, their presence bits and a description. Only the members
// EventMessageBuilder uses.
package ads_mobile_sdk;

public final class cq extends LiteMessage {
    private static final cq DEFAULT_INSTANCE = new cq();
    private int bitField;
    private int bitrate;
    private long timestamp;
    private String description = "";

    public static cq Q() {
        return DEFAULT_INSTANCE;
    }

    public static String o(cq message) {
        return message.description;
    }

    /** The presence bits. */
    public static int p(cq message) {
        return message.bitField;
    }

    public static void q(cq message, int value) {
        message.bitrate = value;
    }

    public static void r(cq message, int bitField) {
        message.bitField = bitField;
    }

    public static void s(cq message, long value) {
        message.timestamp = value;
    }
}
