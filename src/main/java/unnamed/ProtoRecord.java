/*
 * Holds one message record made of presence bits, a raw level number, an item list, a text and a
 * flag, exposed only through getters. A single default instance is built and registered with
 * BaseMessage when the class loads, and BaseMessage asks dynamicMethod by numeric id for the
 * schema, fresh records, a builder or that default.
 */
package unnamed;

import java.util.List;

public final class ProtoRecord extends BaseMessage implements Sessionable {
    private static final ProtoRecord defaultInstance;
    private int bitField;
    private int levelRaw;
    private MessageList items;
    private String text;
    private boolean enabled;

    static {
        // Registered under the class itself so BaseMessage can find the default without an
        // instance.
        ProtoRecord protoRecord = new ProtoRecord();
        defaultInstance = protoRecord;
        BaseMessage.registerDefault(ProtoRecord.class, protoRecord);
    }

    /**
     * A fresh record starts with empty text and an empty list rather than null, so getText and
     * getItemsList on it return usable values.
     */
    public ProtoRecord() {
        text = "";
        items = BaseMessage.emptyList();
    }

    public static ProtoRecord getDefault() {
        return defaultInstance;
    }

    public static ProtoRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Dispatch on methodId - 1: id 1 returns byte 1, 3 the schema, 4 a new record, 5 a
        // builder, 6 the default; any other id, such as 2, reaches throw null and raises a
        // NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Message schema used for reflection-based parsing
                return BaseMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", LevelVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(null);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final int getItemCount() {
        return items.size();
    }

    public final String getText() {
        return text;
    }

    public final List getItemsList() {
        return items;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Each test reads one bit of bitField; for example bitField 5 makes hasBit4 and hasBit1 true
     * and hasBit2 false.
     */
    public final boolean hasBit4() {
        return (bitField & 0x4) != 0x0;
    }

    public final boolean hasBit2() {
        return (bitField & 0x2) != 0x0;
    }

    public final boolean hasBit1() {
        return (bitField & 0x1) != 0x0;
    }

    /**
     * The raw number goes through LevelCodes.fromNumber, and the check below means callers never
     * receive 0.
     */
    public final int getLevel() {
        int result = LevelCodes.fromNumber(levelRaw);
        // 0 falls back to 1
        if (result == 0) {
            result = 1;
        }
        return result;
    }
}
