/*
 * Receives the result of a banner-only ad load and shows it in a ProgressBinding. Failures go to
 * NativeBannerUtils.onLoadFailed, and a loaded banner's view goes into the binding's container.
 * Both callbacks hand their view work to AdDispatch.post instead of touching views directly.
 */
package unnamed;

import android.util.Log;

public class BannerViewListener implements AdLoadCallback
{
    public final NativeAd loadAd;

    public final ProgressBinding progressBinding;

    public BannerViewListener(NativeAd loadAd, ProgressBinding progressBinding)
    {
        this.loadAd = loadAd;
        this.progressBinding = progressBinding;
    }

    @Override
    public void onAdFailed(final AdLoadError adError)
    {
        AdDispatch.post(() -> NativeBannerUtils.onLoadFailed(progressBinding.getRoot(), loadAd.getAdUnitId(), adError));
    }

    @Override
    public void onBannerLoaded(BannerAd bannerAd)
    {
        Log.d("NativeBannerAd", "Banner loaded " + loadAd.getAdUnitId());

        AdDispatch.post(() ->
        {
            // Existing children of container are kept, so the banner is appended rather than
            // replacing earlier content.
            progressBinding.container.addView(bannerAd.getView());

            progressBinding.executePendingBindings();
        });
    }
}
