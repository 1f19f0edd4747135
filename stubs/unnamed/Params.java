// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// the params message of ConfigMessage2, read through its default instance when unset.
package unnamed;

public final class Params {
    private static final Params DEFAULT_INSTANCE = new Params();

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
