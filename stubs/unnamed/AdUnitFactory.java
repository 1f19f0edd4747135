// Stand-in for the next-gen Google Mobile Ads SDK's ad unit factory (not served): only the members the app
// calls. An ad unit is its id here.
package unnamed;

public final class AdUnitFactory {
    private AdUnitFactory() {
    }

    public static String createAdUnit(String adUnitId, AdType type) {
        return adUnitId;
    }
}
