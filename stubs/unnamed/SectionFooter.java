// Stand-in for the footer sub-message of SectionMessage (protobuf-lite is not served): only its default instance is used.
package unnamed;

public final class SectionFooter extends ProtoLiteMessage {
    private static final SectionFooter DEFAULT_INSTANCE = new SectionFooter();

    static {
        registerDefault(SectionFooter.class, DEFAULT_INSTANCE);
    }

    public static SectionFooter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
