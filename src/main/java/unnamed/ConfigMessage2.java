/*
 * Message type with three numbered fields: an int version, a Params value and a w30 key-value
 * payload, built on the xw1 base. The static block creates and registers a shared default
 * instance; parseFrom, newBuilder and parser all start from it. The base class calls p with a
 * method constant to get new instances, builders, field metadata, the default instance or the
 * parser. Builders change their message only through the static assign methods, which reach the
 * private setters.
 */
package unnamed;

public final class ConfigMessage2 extends xw1 implements
        md3 {
    /**
     * Presence bits; bit 0x1 is set once params has been assigned.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return this.version_;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Starts as w30.b, not null, and setKeyValue rejects null.
     */
    private w30 keyValue_ = w30.b;

    public final void setParams(Params value) {
        // getClass throws NullPointerException on null, so a null params is rejected before any
        // field or bit changes.
        value.getClass();
        this.params_ = value;
        this.bitField0_ |= 0x00000001;
    }

    public Params getParams() {
        // An unset params reads as the Params default instance instead of null.
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    private void setKeyValue(w30 value) {
        value.getClass();
        keyValue_ = value;
    }

    public w30 getKeyValue() {
        return keyValue_;
    }


    public static ConfigMessage2 parseFrom(
            w30 data,
            hh1 extensionRegistry)
            throws xf2 {
        // Parsing starts from the default instance and applies the given extension registry.
        return (ConfigMessage2) xw1.H(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        // Builders come from the default instance's n method rather than a direct Builder
        // constructor call.
        return (Builder) DEFAULT_INSTANCE.n();
    }

    @Override
    public jd3 getDefaultInstanceForType() {
        return super.s_3();
    }

    @Override
    public jd3.a newBuilderForType() {
        return super.E_2();
    }

    public static final class Builder extends
            xw1.a implements
            md3 {
        public Builder() {
            super(ConfigMessage2.getDefaultInstance());
        }

        @Override
        public jd3 buildPartial() {
            return super.e_4();
        }

        @Override
        public Object clone() {
            return super.f_3();
        }

        @Override
        public jd3 getDefaultInstanceForType() {
            return super.k_3();
        }

        public Builder setKeyValue(w30 value) {
            // g runs before each change, then the value is written onto the message held in b.
            g();
            ConfigMessage2.assignKeyValue((ConfigMessage2) b, value);
            return this;
        }

        public Builder setParams(Params value) {
            g();
            ConfigMessage2.assignParams((ConfigMessage2) b, value);
            return this;
        }
    }

    @Override
    public final Object p(
            xw1.d method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigMessage2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "version_",
                        "params_",
                        "keyValue_",};
                String info =
                        "";
                return xw1.F(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and read again inside the lock, so a parser stored by another
                // thread is reused and only one is created.
                jq3 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new xw1.b(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always answers 1 for the memoized initialized state.
                return (byte) 0x01;
            }
            default: {
                // Any other method constant ends here, and throw null raises NullPointerException.
                throw null;
            }
        }
    }

    private static final ConfigMessage2 DEFAULT_INSTANCE;

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignKeyValue(ConfigMessage2 instance,
                                      w30 value) {
        instance.setKeyValue(value);
    }

    public static void assignParams(ConfigMessage2 instance,
                                    Params value) {
        instance.setParams(value);
    }

    private static volatile jq3 PARSER;

    public static jq3 parser() {
        return DEFAULT_INSTANCE.v();
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set and registered through xw1.N
        // before any static getter, builder or parser can use it.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        xw1.N(ConfigMessage2.class,
                defaultInstance);
    }
}
