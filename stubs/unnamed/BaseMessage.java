// Stand-in for protobuf-lite's GeneratedMessageLite under the name ParamsMessage and ProtoRecord use
// (see ProtoLiteMessage), with that copy's member names.
package unnamed;

/**
 * Maps each MethodToInvoke onto ProtoLiteMessage's numbered operations as its ordinal plus one,
 * and maps numbers back the same way; the builder and default-instance calls go to the base class.
 */
public abstract class BaseMessage extends ProtoLiteMessage {
    /** GeneratedMessageLite.MethodToInvoke. */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** The parser made from a default instance. */
    public static class DefaultInstanceParser implements MessageParser {
        public final Object defaultInstance;

        public DefaultInstanceParser(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        return super.dynamicMethod(method.ordinal() + 1, arg, arg2);
    }

    @Override
    protected Object runOperation(int operation) {
        return dynamicMethod(MethodToInvoke.values()[operation - 1], null, null);
    }

    public static MessageList emptyList() {
        return new MessageList(false);
    }

    /**
     * Always throws, unlike protobuf-lite's GeneratedMessageLite.parseFrom, which reads a message
     * from the input.
     */
    public static Object parseFrom(Object defaultInstance, CodedInput input, ExtensionLookup extensions) throws InvalidMessageException {
        throw new InvalidMessageException("Parsing protocol messages is not available in this stand-in");
    }

    public Object createBuilder() {
        return newBuilderObject();
    }

    public MessageParser parserForType() {
        return (MessageParser) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    public ProtoMessage getDefaultInstanceInternal() {
        return getDefaultInstanceForType();
    }

    public ProtoMessage.Builder newBuilderInternal() {
        return (ProtoMessage.Builder) newBuilderObject();
    }

    /** The builder under this copy's names. */
    public abstract static class BaseBuilder extends ProtoLiteMessage.Builder {
        protected BaseBuilder(Object defaultInstance) {
            super(defaultInstance);
        }

        public ProtoMessage buildPartialInternal() {
            return buildPartial();
        }

        public Object cloneInternal() {
            return clone();
        }

        public ProtoMessage getDefaultInstanceInternal() {
            return (ProtoMessage) defaultInstance;
        }
    }
}
