package unnamed;

import android.util.Log;

/**
 * Only handles banners. Failures are just logged through NativeBannerUtils.
 */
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
    public void onAdFailed(final AdError adError)
    {
        AppExecutor.runOnMain(() -> NativeBannerUtils.onLoadFailed(progressBinding.getRoot(), loadAd.getAdUnitId(), adError));
    }

    @Override
    public void onBannerLoaded(BannerAd bannerAd)
    {
        Log.d("NativeBannerAd", "Banner loaded " + loadAd.getAdUnitId());

        AppExecutor.runOnMain(() ->
        {
            // The container is not cleared first, so each loaded banner is appended.
            progressBinding.bannerContainer.addView(bannerAd.getView());

            progressBinding.executePendingBindings();
        });
    }
}
