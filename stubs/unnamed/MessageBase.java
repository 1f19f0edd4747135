// Stand-in for protobuf-lite's GeneratedMessageLite under the name SectionMessage and VersionMessage use
// (see ProtoLiteMessage and LiteMessage), with that copy's member names.
package unnamed;

public abstract class MessageBase extends LiteMessage {
    /** GeneratedMessageLite.MethodToInvoke. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** The parser made from a default instance. */
    public static class DefaultParser extends LiteMessage.DefaultParser {
        public DefaultParser(Object defaultInstance) {
            super(defaultInstance);
        }
    }

    public Object dynamicMethod(Operation operation, Object arg, Object arg2) {
        return super.dynamicMethod(operation.ordinal() + 1, arg, arg2);
    }

    @Override
    protected Object runOperation(int operation) {
        return dynamicMethod(Operation.values()[operation - 1], null, null);
    }

    public static MessageList emptyList() {
        return new MessageList(false);
    }

    public static MessageList mutableCopy(MessageList list) {
        MessageList copy = new MessageList(true);
        copy.addAll(list);
        return copy;
    }

    /**
     * This always throws InvalidMessageException, while protobuf-lite's GeneratedMessageLite
     * parses the bytes into a message of the default instance's type.
     */
    public static Object parseMessage(Object defaultInstance, ByteSequence data, ExtensionTable extensions) throws InvalidMessageException {
        throw new InvalidMessageException("Parsing protocol messages is not available in this stand-in");
    }

    public LiteMessage getDefaultMessage() {
        return defaultInstanceForType();
    }

    /** The builder under this copy's names. */
    public abstract static class BaseBuilder extends LiteMessage.Builder {
        protected BaseBuilder(Object defaultInstance) {
            super(defaultInstance);
        }

        public LiteMessage getBuilderDefault() {
            return defaultInstanceForType();
        }
    }
}
