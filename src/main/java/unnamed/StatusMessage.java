/*
 * A lite message holding two sub-messages, a flag, a text value and a presence bit field. One
 * default instance is built and registered in the static initializer. Getters replace null
 * sub-messages with their types' default instances. setTextValue is the one setter, and it writes
 * both the text and bit 8. dispatchMethod maps numbered requests to the message info, a new
 * instance, a builder or the default instance.
 */
package unnamed;

public final class StatusMessage extends ProtoLiteMessage
        implements Sessionable {
    private static final StatusMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read by hasBit1, hasBit2, hasBit4 and hasBit8.
     */
    private int bitField;
    private StatusDetail subMessageE;
    private StatusExtra subMessageF;
    private boolean flagG;
    private String stringH;

    /**
     * Starts the text non-null, so getTextValue on a new or default instance does not return null;
     * bitField stays 0, so every hasBit check starts false.
     */
    public StatusMessage() {
        stringH = "";
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static StatusMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Substitutes StatusExtra's default instance when the field is null, so callers need no null
     * check; getSubmessageE does the same with StatusDetail.
     */
    public final StatusExtra getSubmessageF() {
        StatusExtra value = this.subMessageF;
        return value == null ? StatusExtra.getDefaultInstance() : value;
    }

    public final StatusDetail getSubmessageE() {
        StatusDetail value = this.subMessageE;
        return value == null ? StatusDetail.getDefaultInstance() : value;
    }

    public final String getTextValue() {
        return this.stringH;
    }

    /**
     * ORs in bit 8 rather than assigning: a bitField of 4 becomes 12, keeping bit 4, and hasBit8
     * then reports true.
     */
    public static void setTextValue(StatusMessage message, String text) {
        message.bitField |= 8;
        message.stringH = text;
    }

    public final boolean getFlag() {
        return this.flagG;
    }

    /**
     * Each hasBit method tests one bit: 1, 2, 4 or 8.
     */
    public final boolean hasBit4() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasBit2() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasBit8() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasBit1() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Switches on method - 1: method 1 returns byte 1, method 3 builds the message info, 4 returns
     * a new StatusMessage, 5 a StatusMessageBuilder and 6 the default instance.
     */
    @Override
    public final Object dispatchMethod(int method, Object arg, Object extraArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Hands the default instance and a five-entry object array to newMessageInfo.
                return ProtoLiteMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                ""
                        });
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Method 2, and any number outside 1 to 6, ends here; throw null throws
                // NullPointerException.
                throw null;
        }
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set and registered before any
        // static getter can return it.
        StatusMessage instance = new StatusMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteMessage.registerDefaultInstance(StatusMessage.class, instance);
    }
}
