// Stand-in for the next-gen Google Mobile Ads SDK's interstitial ad preloader (not served): only the members
// the app calls. No ad server answers here, so a started preloader never holds an ad to hand out.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PreloaderRegistry {
    public static final PreloaderRegistry INSTANCE = new PreloaderRegistry();

    private final Map<String, PreloadConfig> preloaders = new ConcurrentHashMap<>();

    private PreloaderRegistry() {
    }

    /** Starts preloading for the ad unit; true once the preloader runs. */
    public boolean start(String adUnitId, PreloadConfig config) {
        preloaders.put(adUnitId, config);
        return true;
    }

    /** The next preloaded ad of the ad unit, or null when none is ready (always, with no fill). */
    public LoadedInterstitial pollAd(String adUnitId) {
        return null;
    }

    public void destroy(String adUnitId) {
        preloaders.remove(adUnitId);
    }
}
