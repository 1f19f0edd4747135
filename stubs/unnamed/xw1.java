// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// GeneratedMessageLite: its method switch (d), builder base (a), parser (b) and default-instance
// registry. Parsing gives a new message with no fields read, as no wire format code is part of this build.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class xw1 implements jd3, md3, Cloneable {
    private static final Map<Class<?>, xw1> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** MethodToInvoke. */
    public enum d {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** The generated method switch. */
    public abstract Object p(d method, Object arg0, Object arg1);

    /** Registers a message type's default instance. */
    public static void N(Class<?> type, xw1 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** newMessageInfo: the schema of a message. */
    public static Object F(xw1 defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    /** parseFrom: a new message of the default instance's type. */
    public static xw1 H(xw1 defaultInstance, w30 data, hh1 extensionRegistry) throws xf2 {
        return (xw1) defaultInstance.p(d.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** newBuilder. */
    public final Object n() {
        return p(d.NEW_BUILDER, null, null);
    }

    /** The parser of this message type. */
    public final jq3 v() {
        return (jq3) p(d.GET_PARSER, null, null);
    }

    /** The default instance of this message type. */
    public final jd3 s_3() {
        return (jd3) p(d.GET_DEFAULT_INSTANCE, null, null);
    }

    /** A new builder, as MessageLite.Builder. */
    public final jd3.a E_2() {
        return (jd3.a) p(d.NEW_BUILDER, null, null);
    }

    @Override
    public jd3 getDefaultInstanceForType() {
        return s_3();
    }

    @Override
    public jd3.a newBuilderForType() {
        return E_2();
    }

    /** A shallow copy. */
    public final xw1 copy() {
        try {
            return (xw1) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** GeneratedMessageLite.Builder: the message being built in b, copied on the first change (g()). */
    public abstract static class a implements jd3.a, md3, Cloneable {
        private final xw1 defaultInstance;
        public xw1 b;

        public a(xw1 defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.b = defaultInstance;
        }

        /** Copy on write. */
        public final void g() {
            if (b == defaultInstance) {
                b = defaultInstance.copy();
            }
        }

        /** buildPartial: the message built so far. */
        public final jd3 e_4() {
            return b;
        }

        /** clone: a builder over a copy of the message. */
        public final Object f_3() {
            try {
                a copy = (a) super.clone();
                copy.b = b.copy();
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /** The default instance of the message type. */
        public final jd3 k_3() {
            return defaultInstance;
        }
    }

    /** DefaultInstanceBasedParser. */
    public static class b implements jq3 {
        private final xw1 defaultInstance;

        public b(xw1 defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public Object parsePartialFrom(w30 data, hh1 extensionRegistry) throws xf2 {
            return H(defaultInstance, data, extensionRegistry);
        }
    }
}
