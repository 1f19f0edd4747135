// Stand-in for protobuf-lite's GeneratedMessageLite (protobuf is not served), the root of the message
// copies in unnamed. Each copy names it differently (BaseMessage, LiteMessage, MessageBase,
// GeneratedLiteMessage extend this class with their names); each message overrides one of the
// dispatch methods. Reading bytes is not available in this stand-in.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLiteMessage implements ProtoMessage, Session, BaseBuilder.Copyable {
    private static final Map<Class<?>, Object> DEFAULTS = new ConcurrentHashMap<>();

    /** Operation numbers of the int-coded dispatch methods (as the copies' switches count them). */
    protected static final int NEW_MUTABLE_INSTANCE = 4;
    protected static final int NEW_BUILDER = 5;

    public static void registerDefault(Class<?> type, Object defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static void registerDefaultInstance(Class<?> type, Object defaultInstance) {
        registerDefault(type, defaultInstance);
    }

    /** The schema info of a message: its default instance, info string and field objects. */
    public static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return buildMessageInfo(defaultInstance, info, objects);
    }

    public Object dispatch(int operation, Object arg, Object arg2) {
        throw new UnsupportedOperationException(getClass().getName() + ".dispatch");
    }

    public Object dispatchMethod(int operation, Object arg, Object arg2) {
        return dispatch(operation, arg, arg2);
    }

    public Object dynamicMethod(int operation, Object arg, Object arg2) {
        return dispatchMethod(operation, arg, arg2);
    }

    /** Runs an int-coded operation (1-based, as the copies' switches count). */
    protected Object runOperation(int operation) {
        return dynamicMethod(operation, null, null);
    }

    /** A new builder of this message type (the dialects name it createBuilder or newBuilderInstance). */
    protected Object newBuilderObject() {
        return runOperation(NEW_BUILDER);
    }

    public ProtoMessage getDefaultInstanceForType() {
        Object registered = DEFAULTS.get(getClass());
        return registered != null ? (ProtoMessage) registered : this;
    }

    public ProtoMessage.Builder newBuilderForType() {
        return (ProtoMessage.Builder) newBuilderObject();
    }

    @Override
    public Session getSession() {
        return (Session) getDefaultInstanceForType();
    }

    @Override
    public ProtoMessage parseFrom(byte[] data) throws ProtoParseException {
        throw new ProtoParseException("Parsing protocol messages is not available in this stand-in");
    }

    @Override
    public ProtoMessage parseFromWithRegistry(byte[] data, ExtensionLookup extensionRegistry) throws ProtoParseException {
        return parseFrom(data);
    }

    @Override
    public Parameters getParameters() {
        return null;
    }

    /** A shallow copy, so a builder can change its own message. */
    @Override
    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The builder root of the copies' message builders. */
    public abstract static class Builder extends BaseBuilder implements ProtoMessage.Builder {
        protected Builder(Object defaultInstance) {
            super(defaultInstance);
        }

        public ProtoMessage buildPartial() {
            copyOnWrite();
            return (ProtoMessage) instance;
        }

        public ProtoMessage getDefaultInstanceForType() {
            return (ProtoMessage) defaultInstance;
        }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
