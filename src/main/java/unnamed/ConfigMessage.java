/*
 * Protocol buffer lite message with an optional Config field and a repeated list of ConfigItem
 * entries. The generated runtime parses and builds it through dynamicMethod and the default
 * instance registered in the static block.
 */
package unnamed;

import java.util.List;

/**
 * Message holding a config and a list of config items.
 */
public final class ConfigMessage extends GeneratedMessage implements up8 {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private Config config;
    private ItemList items = GeneratedMessage.emptyList();
    private int bitField;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The runtime passes a one-based operation code: 1 returns byte 1, 3 the field info, 4 a
        // new empty message, 5 a new Builder and 6 the default instance; 2 and all other codes
        // throw.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new Builder(null);
                }
                return new ConfigMessage();
            }
            Object[] objArr = {"", "", ConfigItem.class, ""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Config getConfig() {
        Config config = this.config;
        // An unset config reads as Config's default instance, never null.
        return config == null ? Config.getDefaultInstance() : config;
    }

    public final List getItemsList() {
        return this.items;
    }
}
