/*
 * Defines a lite message with a single int field, version_, as field number 1. MessageBase drives
 * it through dynamicMethod to create instances and builders, describe the field layout, return the
 * default instance and supply a parser created on first request. The static block registers the
 * default instance before any parsing.
 */
package unnamed;

public final class VersionMessage extends MessageBase implements MessageAccessor {
    /**
     * A single empty instance that parsing, builders and getDefaultInstanceForType all start from.
     */
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * volatile lets the parser set under the class lock be seen safely by the unlocked first read.
     */
    private static volatile MessageParser PARSER;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        // Registration lets MessageBase find this default instance by class.
        MessageBase.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage getSharedDefaultInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(ByteSequence data, ExtensionTable extensionRegistry) throws InvalidMessageException {
        // Parses using the default instance as prototype and throws InvalidMessageException on
        // malformed data.
        return (VersionMessage) MessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getVersion() {
        // Returns 0 on the default instance.
        return this.version_;
    }

    @Override
    public LiteMessage getDefaultInstanceForType() {
        return super.getDefaultMessage();
    }

    @Override
    public LiteMessage.Builder newBuilderForType() {
        return super.createBuilderForType();
    }

    @Override
    public final Object dynamicMethod(
            MessageBase.Operation method,
            Object arg1,
            Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[1];
                // Lists the Java field name that the message info maps to field 1.
                objects[0] = "version_";
                String input = "";
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, input, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the second read under the class lock keeps two threads
                // from each building a parser.
                if (parser == null) {
                    Class<VersionMessage> cls = VersionMessage.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageBase
                                    .DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            default:
                // throw null raises NullPointerException for any other operation.
                throw null;
        }
    }

    public static final class Builder extends MessageBase.BaseBuilder implements MessageAccessor {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(VersionMessage.getDefaultInstance());
        }

        @Override
        public LiteMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public LiteMessage getDefaultInstanceForType() {
            return super.getBuilderDefault();
        }
    }
}
