// Stand-in for the Play services measurement context (obfuscated, not served): its configuration, whose
// flags keep their defaults here.
package unnamed;

public class MeasurementContext {
    /** The measurement configuration. */
    public static class Config {
        public boolean isFlagEnabled(String appId, DefaultValues.FlagDefault flag) {
            return Boolean.TRUE.equals(flag.get(null));
        }
    }

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }
}
