// Stand-in for the Google Analytics SDK's runtime (obfuscated, not served): its settings and its log.
package unnamed;

public class AnalyticsRuntime {
    /** The settings the copied tasks change. */
    public static class Settings {
        public final LongSetting sessionTimeout = new LongSetting();
    }

    private final Settings settings = new Settings();
    private final MeasurementLog log = new MeasurementLog("GAv4");

    public Settings getSettings() {
        return settings;
    }

    public MeasurementLog getLog() {
        return log;
    }
}
