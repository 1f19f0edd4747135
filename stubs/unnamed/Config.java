// Stand-in for a protobuf-lite message of the SDK code copied into unnamed (obfuscated, not served):
// ConfigMessage's config field, read through its default instance when unset.
package unnamed;

public final class Config {
    private static final Config DEFAULT_INSTANCE = new Config();

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
