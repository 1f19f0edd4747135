// Stand-in for a sub-message of StatusMessage (protobuf-lite is not served): only its default instance is used.
package unnamed;

public final class StatusDetail extends ProtoLiteMessage {
    private static final StatusDetail DEFAULT_INSTANCE = new StatusDetail();

    static {
        registerDefault(StatusDetail.class, DEFAULT_INSTANCE);
    }

    public static StatusDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
