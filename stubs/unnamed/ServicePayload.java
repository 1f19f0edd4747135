// Stand-in for the message ServiceMessage builds (protobuf-lite is not served): only its default instance is used.
package unnamed;

public final class ServicePayload extends ProtoLiteMessage {
    private static final ServicePayload DEFAULT_INSTANCE = new ServicePayload();

    static {
        registerDefault(ServicePayload.class, DEFAULT_INSTANCE);
    }

    public static ServicePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
