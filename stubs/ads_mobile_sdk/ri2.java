// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (ri2, not served):
// an ad view's configuration. Only the members AdConfigBuilder uses.
package ads_mobile_sdk;

public final class ri2 extends LiteMessage {
    private static final ri2 DEFAULT_INSTANCE = new ri2();
    private boolean enabled;
    private int width;
    private int height;
    private boolean visible;

    public static ri2 Q() {
        return DEFAULT_INSTANCE;
    }

    public static void o(ri2 message, boolean value) {
        message.enabled = value;
    }

    public static void p(ri2 message, int value) {
        message.width = value;
    }

    public static void q(ri2 message, int value) {
        message.height = value;
    }

    public static void r(ri2 message, boolean value) {
        message.visible = value;
    }
}
