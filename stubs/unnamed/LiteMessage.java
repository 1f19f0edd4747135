// Stand-in for protobuf-lite's GeneratedMessageLite under the name ProtoListContainer and
// VersionedKeyValue use (see ProtoLiteMessage), with that copy's member names.
package unnamed;

public abstract class LiteMessage extends ProtoLiteMessage {
    /** GeneratedMessageLite.MethodToInvoke. */
    public enum Method {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** The parser made from a default instance. */
    public static class DefaultParser implements ProtoParser, MessageParser {
        public final Object defaultInstance;

        public DefaultParser(Object defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public Object dynamicMethod(Method method, Object arg, Object arg2) {
        return super.dynamicMethod(method.ordinal() + 1, arg, arg2);
    }

    @Override
    protected Object runOperation(int operation) {
        return dynamicMethod(Method.values()[operation - 1], null, null);
    }

    public static IntegerProtoList emptyIntList() {
        return new IntegerProtoList(false);
    }

    public static ObjectProtoList emptyObjectList() {
        return new ObjectProtoList(false);
    }

    public static IntegerProtoList mutableIntListCopy(IntegerProtoList list) {
        IntegerProtoList copy = new IntegerProtoList(true);
        copy.addAll(list);
        return copy;
    }

    public static ObjectProtoList mutableObjectListCopy(ObjectProtoList list) {
        ObjectProtoList copy = new ObjectProtoList(true);
        copy.addAll(list);
        return copy;
    }

    /**
     * Always throws ProtoParseException without reading data or extensions in this stub, unlike
     * protobuf-lite's GeneratedMessageLite, whose parse methods build a message of the default
     * instance's type from the given bytes.
     */
    public static Object parseMessage(Object defaultInstance, Object data, Object extensions) throws ProtoParseException {
        throw new ProtoParseException("Parsing protocol messages is not available in this stand-in");
    }

    public Object createBuilder() {
        return newBuilderObject();
    }

    public ProtoParser getParser() {
        return (ProtoParser) dynamicMethod(Method.GET_PARSER, null, null);
    }

    public LiteMessage defaultInstanceForType() {
        return (LiteMessage) getDefaultInstanceForType();
    }

    public LiteMessage.Builder createBuilderForType() {
        return (LiteMessage.Builder) newBuilderObject();
    }

    /** The builder under this copy's names. */
    public abstract static class Builder extends ProtoLiteMessage.Builder {
        protected Builder(Object defaultInstance) {
            super(defaultInstance);
        }

        public LiteMessage buildPartialMessage() {
            return (LiteMessage) buildPartial();
        }

        public Object cloneBuilder() {
            return clone();
        }

        public LiteMessage defaultInstanceForType() {
            return (LiteMessage) defaultInstance;
        }
    }
}
