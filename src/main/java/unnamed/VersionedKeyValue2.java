/*
 * A two-field lite message: an int version as field 1 and a byte-sequence keyValue as field 2. A
 * shared default instance anchors parsing, building and the parser singleton. dynamicMethod maps
 * each Operation to a new instance, a builder, the field layout, the default instance or a lazily
 * created parser. Writes go through the nested Builder, whose setKeyValue reaches the same
 * null-checked assignment as the static setter.
 */
package unnamed;

public final class VersionedKeyValue2 extends GeneratedLiteMessage
        implements MessageAccessor {
    /**
     * The field order version_ then keyValue_ passed to BUILD_MESSAGE_INFO follows these numbers.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue2 DEFAULT_INSTANCE = new VersionedKeyValue2();
    /**
     * Created at most once, on the first GET_PARSER. volatile means a thread that reads a non-null
     * value sees the fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int version_;
    private ByteSequence keyValue_;

    public VersionedKeyValue2() {
        // Starts as ByteSequence.EMPTY rather than null, so getKeyValue on a new or default
        // instance returns a sequence object.
        keyValue_ = ByteSequence.EMPTY;
    }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(VersionedKeyValue2 message, ByteSequence keyValue) {
        message.assignKeyValue(keyValue);
    }

    public static Builder createBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * Parses data starting from DEFAULT_INSTANCE and uses registry for extensions; the method
     * declares ProtoParseException for input that fails to parse.
     */
    public static VersionedKeyValue2 parseFrom(ByteSequence data, ExtensionLookup registry) throws ProtoParseException {
        return (VersionedKeyValue2) GeneratedLiteMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    private void assignKeyValue(ByteSequence keyValue) {
        // getClass() throws NullPointerException on null, so a null keyValue is rejected and the
        // previous value stays in place.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    public ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public LiteMessageContract getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override
    public LiteMessageContract.Builder newBuilderForType() {
        return super.builderForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedLiteMessage.Operation operation, Object arg, Object extraArg) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedLiteMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked: the unlocked read skips the lock once PARSER is set. Inside the
            // lock, the second read stops two threads that both saw null from each building a
            // parser.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class<VersionedKeyValue2> lock = VersionedKeyValue2.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedLiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                // Any other Operation ends here; throw null throws NullPointerException.
                throw null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer above, because static initializers run in
        // textual order, so a non-null instance is registered.
        GeneratedLiteMessage.registerDefaultInstance(VersionedKeyValue2.class, DEFAULT_INSTANCE);
    }

    /**
     * Seeded with the default instance; buildPartial, clone and getDefaultInstanceForType delegate
     * to the base builder.
     */
    public static final class Builder extends GeneratedLiteMessage.MessageBuilder
            implements MessageAccessor {
        public Builder() {
            super(VersionedKeyValue2.getDefaultInstance());
        }

        @Override
        public LiteMessageContract buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public Object clone() {
            return super.cloneBuilder();
        }

        @Override
        public LiteMessageContract getDefaultInstanceForType() {
            return super.builderDefaultInstance();
        }

        public Builder setKeyValue(ByteSequence keyValue) {
            // copyOnWrite runs before this.instance is written. The write then goes through the
            // message's static setter, so passing null throws NullPointerException here too.
            this.copyOnWrite();
            VersionedKeyValue2.setKeyValue((VersionedKeyValue2) this.instance, keyValue);
            return this;
        }
    }
}
