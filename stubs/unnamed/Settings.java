// Stand-in for the ads/analytics SDK's settings value (obfuscated, not served) that SettingsHolder keeps:
// a version and four values.
package unnamed;

public class Settings {
    private final int version;
    public final boolean enabled;
    public final boolean debug;
    public final int first;
    public final int second;

    public Settings(int version, boolean enabled, boolean debug, int first, int second) {
        this.version = version;
        this.enabled = enabled;
        this.debug = debug;
        this.first = first;
        this.second = second;
    }

    public int getVersion() {
        return version;
    }
}
