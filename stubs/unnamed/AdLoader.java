// Stand-in for the next-gen Google Mobile Ads SDK's native/banner ad loader (not served): only the members the
// app calls. No ad server answers here, so every load ends with "no fill".
package unnamed;

public final class AdLoader {
    /** The SDK's error code for a request that returned no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdLoader() {
    }

    public static void load(AdRequest request, AdLoadCallback callback) {
        callback.onAdFailed(new AdLoadError(ERROR_CODE_NO_FILL, "No fill for " + request.adUnitId));
    }
}
