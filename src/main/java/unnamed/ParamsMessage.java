/*
 * Protocol-buffer style message holding an int version as field 1 and a nested Params as field 2.
 * A static default instance is registered with BaseMessage, and the static helpers, parser and
 * builders all start from it. BaseMessage does the generic work through dynamicMethod, which
 * creates instances and builders, names the backing fields and hands out a lazily created parser.
 */
package unnamed;

public final class ParamsMessage extends BaseMessage implements MessageContract {
    private static final ParamsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation under GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Presence bits; bit value 1 records that params_ was set.
     */
    private int bitField0_;
    private int version_;
    private Params params_;

    static {
        ParamsMessage paramsMessage = new ParamsMessage();
        DEFAULT_INSTANCE = paramsMessage;
        BaseMessage.registerDefaultInstance(ParamsMessage.class, paramsMessage);
    }

    public static ParamsMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static void setParams(ParamsMessage paramsMessage, Params params) {paramsMessage.setParamsField(params);}
    public static ParamsMessage.Builder newBuilder() {return (ParamsMessage.Builder) DEFAULT_INSTANCE.createBuilder();}
    public static ParamsMessage parseFrom(CodedInput input, ExtensionLookup extensionLookup) throws InvalidMessageException {return (ParamsMessage) BaseMessage.parseFrom(DEFAULT_INSTANCE, input, extensionLookup);}
    public static MessageParser parser() { return DEFAULT_INSTANCE.parserForType(); }

    public Params getParams() {
        Params params = this.params_;
        // Returns the shared default Params instead of null when none was set.
        return params == null ? Params.getDefaultInstance() : params;
    }

    public int getVersion() { return this.version_; }

    public final void setParamsField(Params params) {
        // getClass works as a null check: a null params throws NullPointerException before any
        // field changes.
        params.getClass();
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() { return super.getDefaultInstanceInternal(); }
    @Override
    public ProtoMessage.Builder newBuilderForType() { return super.newBuilderInternal(); }
    @Override
    public final Object dynamicMethod(BaseMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: return new ParamsMessage();
            case NEW_BUILDER: return new ParamsMessage.Builder(null);
            case BUILD_MESSAGE_INFO:
                // Names the backing fields for the message info, with the presence bits first and
                // then version_ and params_.
                Object[] objArr = {"bitField0_", "version_", "params_"};
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser PARSER2 = PARSER;
                // The unlocked read skips the lock once PARSER is set. The re-read inside the lock
                // stops two threads from each creating a parser.
                if (PARSER2 == null) {
                    synchronized (ParamsMessage.class) {
                        PARSER2 = PARSER;
                        if (PARSER2 == null) {
                            PARSER2 = new BaseMessage.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = PARSER2;
                        }
                    }
                }
                return PARSER2;
            // Reports that the message is already initialized.
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            // Any other request throws a NullPointerException.
            default: throw null;
        }
    }

    public static final class Builder extends BaseMessage.BaseBuilder implements MessageContract {
        public Builder() {
            super(ParamsMessage.getDefaultInstance());
        }

        public ParamsMessage.Builder setParamsValue(Params params) {
            copyOnWrite();
            ParamsMessage.setParams((ParamsMessage) this.instance, params);
            return this;
        }

        /**
         * Accepts a BuilderMarker only to match the NEW_BUILDER call, which passes null; otherwise
         * it behaves like the no-argument constructor.
         */
        public Builder(BuilderMarker builderMarker) {
            this();
        }

        @Override
        public ProtoMessage buildPartial() {
            return super.buildPartialInternal();
        }

        @Override
        public Object clone() {
            return super.cloneInternal();
        }

        @Override
        public ProtoMessage getDefaultInstanceForType() {
            return super.getDefaultInstanceInternal();
        }
    }
}
