// Stand-in for the message SettingsBuilder builds (protobuf-lite is not served): a level, an ad config,
// an enabled flag and params, with the static setters the builder calls.
package unnamed;

public final class SettingsMessage extends ProtoLiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int level;
    private ProtoListContainer adConfig;
    private boolean enabled;
    private ProtoListContainer params;

    static {
        registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(SettingsMessage message, int level) {
        message.level = level;
    }

    public static void setAdConfig(SettingsMessage message, ProtoListContainer adConfig) {
        message.adConfig = adConfig;
    }

    public static void setEnabled(SettingsMessage message, boolean enabled) {
        message.enabled = enabled;
    }

    public static void setParams(SettingsMessage message, ProtoListContainer params) {
        message.params = params;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
