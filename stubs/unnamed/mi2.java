// Stand-in for kotlinx.serialization's Json instance (obfuscated mi2, not served): its configuration.
package unnamed;

public class mi2 {
    private final Settings settings;

    public mi2(boolean extended) {
        settings = new Settings(extended);
    }

    public Settings getSettings() {
        return settings;
    }

    /** The configuration flag ImplFactory reads. */
    public static final class Settings {
        private final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
