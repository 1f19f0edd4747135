// Stand-in for the next-gen Google Mobile Ads SDK's interstitial ad (not served): only the members
// the app calls. No ad server answers here, so every load ends with "no fill".
package unnamed;

import android.app.Activity;

public final class LoadedInterstitial implements DestroyableAd {
    public static final Loader loader = new Loader();

    public static final class Loader {
        public void load(AdRequests.Request request, AdLoadListener listener) {
            listener.onAdFailedToLoad(new AdLoadError(3, "No fill for " + request.adUnitId));
        }
    }

    public void setAdEventCallback(AdEventCallback callback) {
    }

    public void show(Activity activity) {
    }

    @Override
    public void destroy() {
    }
}
