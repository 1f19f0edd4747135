// Stand-in for the header sub-message of SectionMessage (protobuf-lite is not served): only its default instance is used.
package unnamed;

public final class SectionHeader extends ProtoLiteMessage {
    private static final SectionHeader DEFAULT_INSTANCE = new SectionHeader();

    static {
        registerDefault(SectionHeader.class, DEFAULT_INSTANCE);
    }

    public static SectionHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
