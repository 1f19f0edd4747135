// Stand-in for the Play services measurement component whose per-app values RequestCache loads
// (obfuscated, not served): its host's configuration and the two loaders.
package unnamed;

public class CacheValueProvider {
    /** The host whose configuration says which loader to use. */
    public static class Host {
        private final Config config = new Config();

        public Config getConfig() {
            return config;
        }
    }

    /** The measurement configuration; flags keep their defaults here. */
    public static class Config {
        public boolean isEnabled(String appId, Constants.BooleanFlagDefault flag) {
            return flag.value;
        }
    }

    /** Loads the value stored for an app id. */
    public interface Loader {
        Object load(String appId);
    }

    public final Host host = new Host();
    private final Loader loader;
    private final Loader legacyLoader;

    public CacheValueProvider(Loader loader, Loader legacyLoader) {
        this.loader = loader;
        this.legacyLoader = legacyLoader;
    }

    public static Object loadValue(CacheValueProvider provider, String appId) {
        return provider.loader.load(appId);
    }

    public static Object loadValueLegacy(CacheValueProvider provider, String appId) {
        return provider.legacyLoader.load(appId);
    }
}
