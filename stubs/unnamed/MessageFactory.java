// Stand-in for the factory of the message MessageBuilder2 builds (protobuf-lite is not served): its
// default instance.
package unnamed;

public final class MessageFactory {
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage() {
    };

    private MessageFactory() {
    }

    public static Object create() {
        return DEFAULT_INSTANCE;
    }
}
