// Stand-in for a sub-message of StatusMessage (protobuf-lite is not served): only its default instance is used.
package unnamed;

public final class StatusExtra extends ProtoLiteMessage {
    private static final StatusExtra DEFAULT_INSTANCE = new StatusExtra();

    static {
        registerDefault(StatusExtra.class, DEFAULT_INSTANCE);
    }

    public static StatusExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
