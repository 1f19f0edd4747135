// Stand-in for the message RequestBuilder builds (protobuf-lite is not served): an entry, a count and a
// limit, with the static setters the builder calls.
package unnamed;

public final class RequestMessage extends ProtoLiteMessage {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private RequestEntry entry;
    private int count;
    private int limit;

    static {
        registerDefault(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEntry(RequestMessage message, RequestEntry entry) {
        message.entry = entry;
    }

    public static void setCount(RequestMessage message, int count) {
        message.count = count;
    }

    public static void setLimit(RequestMessage message, int limit) {
        message.limit = limit;
    }

    public RequestEntry getEntry() {
        return entry;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }
}
