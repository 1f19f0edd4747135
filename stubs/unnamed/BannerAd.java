// Stand-in for the next-gen Google Mobile Ads SDK's loaded banner ad (not served): only the members the app
// calls.
package unnamed;

import android.view.View;

public interface BannerAd {
    View getView();
}
