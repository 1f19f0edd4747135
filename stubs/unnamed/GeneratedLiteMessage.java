// Stand-in for protobuf-lite's GeneratedMessageLite under the name VersionedKeyValue2 uses (see
// ProtoLiteMessage), with that copy's member names.
package unnamed;

public abstract class GeneratedLiteMessage extends ProtoLiteMessage implements LiteMessageContract {
    /** GeneratedMessageLite.MethodToInvoke. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** The parser made from a default instance. */
    public static class DefaultParser implements MessageParser {
        public final Object defaultInstance;

        public DefaultParser(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public Object dynamicMethod(Operation operation, Object arg, Object arg2) {
        return super.dynamicMethod(operation.ordinal() + 1, arg, arg2);
    }

    @Override
    protected Object runOperation(int operation) {
        return dynamicMethod(Operation.values()[operation - 1], null, null);
    }

    /**
     * This stub always throws, whatever the bytes, whereas protobuf-lite's parseFrom parses them
     * into a message.
     */
    public static Object parseFrom(Object defaultInstance, ByteSequence data, ExtensionLookup extensions) throws ProtoParseException {
        throw new ProtoParseException("Parsing protocol messages is not available in this stand-in");
    }

    public Object newBuilderInstance() {
        return newBuilderObject();
    }

    public MessageParser parserForType() {
        return (MessageParser) dynamicMethod(Operation.GET_PARSER, null, null);
    }

    public LiteMessageContract defaultInstanceForType() {
        return (LiteMessageContract) getDefaultInstanceForType();
    }

    public LiteMessageContract.Builder builderForType() {
        return (LiteMessageContract.Builder) newBuilderObject();
    }

    /** The builder under this copy's names. */
    public abstract static class MessageBuilder extends ProtoLiteMessage.Builder implements LiteMessageContract.Builder {
        protected MessageBuilder(Object defaultInstance) {
            super(defaultInstance);
        }

        public LiteMessageContract buildPartialMessage() {
            return (LiteMessageContract) buildPartial();
        }

        public Object cloneBuilder() {
            return clone();
        }

        public LiteMessageContract builderDefaultInstance() {
            return (LiteMessageContract) defaultInstance;
        }
    }
}
