/*
 * A protobuf-lite style message with name and description strings that start empty. The static
 * block creates the shared default instance and registers it with ProtoLiteMessage when the class
 * loads. dispatch answers operation codes from the base class with a byte, message info, a new
 * message, a new builder or the default instance.
 */
package unnamed;

public final class MetricsMessage extends ProtoLiteMessage implements Sessionable {
    private static final MetricsMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String description = "";

    static {
        MetricsMessage defaultInstance = new MetricsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefault(MetricsMessage.class, defaultInstance);
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final Object dispatch(int operation, Object a, Object b) {
        // The switch is on operation - 1: operation 1 gives byte 1, 3 the info built from the
        // default instance, 4 a new message, 5 a new MetricsMessageBuilder and 6 the default
        // instance. Operation 2 or any other code reaches the default case, where throw null
        // raises a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoLiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MetricsMessage();
            case 4:
                return new MetricsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
