// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (j7, not served):
// the fields ProtoRequestBuilder sets, with their presence bits. Only the members it uses.
package ads_mobile_sdk;

/**
 * Each static setter writes only its own field and leaves the presence bits unchanged; callers set
 * those bits separately through t and read them back through o, and Q hands out one shared default
 * instance.
 */
public final class j7 extends LiteMessage {
    private static final j7 DEFAULT_INSTANCE = new j7();
    private int bitField;
    private boolean booleanField25;
    private long longField10;
    private int enumField1;
    private boolean booleanField2;
    private long longField19;
    private int enumField0;
    private boolean booleanField3;
    private long longField13;
    private boolean booleanField21;
    private int gmaType;
    private long longField15;
    private boolean booleanField26;
    private long longField14;
    private boolean booleanField7;
    private long longField18;
    private boolean booleanField23;
    private long longField11;
    private boolean booleanField20;
    private boolean booleanField24;
    private boolean booleanField9;
    private boolean booleanField4;

    public static j7 Q() {
        return DEFAULT_INSTANCE;
    }

    /** The presence bits. */
    public static int o(j7 message) {
        return message.bitField;
    }

    public static void t(j7 message, int bitField) {
        message.bitField = bitField;
    }

    public static void A(j7 message, boolean value) {
        message.booleanField9 = value;
    }

    public static void B(j7 message, int value) {
        message.enumField1 = value;
    }

    public static void C(j7 message, boolean value) {
        message.booleanField4 = value;
    }

    public static void D(j7 message, long value) {
        message.longField13 = value;
    }

    public static void E(j7 message, int value) {
        message.gmaType = value;
    }

    public static void F(j7 message, long value) {
        message.longField15 = value;
    }

    public static void G(j7 message, long value) {
        message.longField14 = value;
    }

    public static void H(j7 message, long value) {
        message.longField18 = value;
    }

    public static void I(j7 message, int value) {
        message.enumField0 = value;
    }

    public static void J(j7 message, long value) {
        message.longField11 = value;
    }

    public static void K(j7 message, boolean value) {
        message.booleanField25 = value;
    }

    public static void p(j7 message, boolean value) {
        message.booleanField3 = value;
    }

    public static void q(j7 message, boolean value) {
        message.booleanField2 = value;
    }

    public static void r(j7 message, long value) {
        message.longField10 = value;
    }

    public static void s(j7 message, long value) {
        message.longField19 = value;
    }

    public static void u(j7 message, boolean value) {
        message.booleanField21 = value;
    }

    public static void v(j7 message, boolean value) {
        message.booleanField26 = value;
    }

    public static void w(j7 message, boolean value) {
        message.booleanField7 = value;
    }

    public static void x(j7 message, boolean value) {
        message.booleanField23 = value;
    }

    public static void y(j7 message, boolean value) {
        message.booleanField20 = value;
    }

    public static void z(j7 message, boolean value) {
        message.booleanField24 = value;
    }
}
