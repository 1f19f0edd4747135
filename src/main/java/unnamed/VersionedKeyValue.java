/*
 * A protobuf-lite message with an int version as field 1 and a bytes keyValue as field 2. The
 * runtime drives it through dynamicMethod, which creates instances and builders, names the fields,
 * and hands out the default instance and a lazily built parser. A single default instance is
 * created and registered in the static initializer. Builders start from that instance and call
 * copyOnWrite before each write. Only keyValue has a setter, so version keeps its parsed value or
 * 0.
 */
package unnamed;

public final class VersionedKeyValue extends LiteMessage implements ProtoMessageOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private BytesValue keyValue_;
    private int version_;

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(LiteMessage.Method method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields version_ and keyValue_ for the runtime's message
                // description.
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the read outside the lock avoids locking once the parser
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized unconditionally.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static final class Builder extends LiteMessage.Builder implements ProtoMessageOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.defaultInstanceForType();
        }

        public final Builder setKeyValue(BytesValue value) {
            // Runs before the write, so the write goes to the builder's own copy of the message.
            copyOnWrite();
            VersionedKeyValue.setKeyValue((VersionedKeyValue) this.instance, value);
            return this;
        }
    }

    public VersionedKeyValue() {
        // keyValue starts as empty bytes rather than null, so getKeyValue does not return null on
        // a fresh message.
        this.keyValue_ = BytesValue.EMPTY;
    }

    private void setKeyValueField(BytesValue value) {
        // getClass forces a NullPointerException for a null value before the field is touched.
        value.getClass();
        this.keyValue_ = value;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public BytesValue getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    public static VersionedKeyValue.Builder newBuilder() {
        return (VersionedKeyValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    static {
        // Created once when the class loads and registered with LiteMessage, so the runtime can
        // find the default instance by class.
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(VersionedKeyValue.class, defaultInstance);
    }

    public static VersionedKeyValue parseFrom(BytesValue data, ExtensionLookup extensionRegistry) throws ProtoParseException {
        return (VersionedKeyValue) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setKeyValue(VersionedKeyValue message, BytesValue value) {
        message.setKeyValueField(value);
    }

    public static VersionedKeyValue getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.ProtoMessageOrBuilder
    public ProtoMessage getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override // unnamed.ProtoMessageOrBuilder
    public ProtoMessage.Builder newBuilderForType() {
        return super.createBuilderForType();
    }
}
