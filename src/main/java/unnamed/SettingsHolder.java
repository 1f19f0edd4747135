package unnamed;

/**
 * Singleton holder for SDK settings.
 * <p>
 * An update only replaces the current settings with a higher version;
 * a null update resets them to the defaults.
 */
public final class SettingsHolder {

    public static SettingsHolder instance;
    public static final Settings DEFAULT_SETTINGS = new Settings(0, false, false, 0, 0);
    public Settings settings;

    /**
     * Gets the singleton instance of settings holder.
     *
     * @return The settings holder instance.
     */
    public static synchronized SettingsHolder getInstance() {
        SettingsHolder settingsHolder = instance;
        if (settingsHolder != null) {
            return settingsHolder;
        }
        SettingsHolder settingsHolder2 = new SettingsHolder();
        instance = settingsHolder2;
        return settingsHolder2;
    }

    /**
     * Gets the current settings.
     *
     * @return The current settings.
     */
    public Settings getSettings() {
        return this.settings;
    }

    public final synchronized void updateSettings(Settings settings) {
        if (settings == null) {
            this.settings = DEFAULT_SETTINGS;
            return;
        }
        Settings settings2 = this.settings;
        if (settings2 != null && settings2.getVersion() >= settings.getVersion()) {
            return;
        }
        this.settings = settings;
    }
}
