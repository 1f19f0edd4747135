/*
 * Receives the result of an ad load that may yield either a banner or a native ad, and renders it
 * into an AdBinding. A banner replaces every child of the binding's root. A native ad fills the
 * text views and registers them with nativeAdView. Each callback logs first and then defers its
 * view work through AdDispatch.post.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BindingAdListener implements AdLoadCallback
{
    public final NativeAd adData;

    public final AdBinding binding;

    public BindingAdListener(NativeAd adData, AdBinding binding)
    {
        this.adData = adData;

        this.binding = binding;
    }

    @Override
    public void onAdFailed(final AdLoadError adError)
    {
        AdDispatch.post(() -> NativeBannerUtils.onLoadFailed(binding.getRoot(), adData.getAdUnitId(), adError));
    }

    @Override
    public void onBannerLoaded(BannerAd bannerAd)
    {
        Log.d("NativeBannerAd", "Banner loaded " + adData.getAdUnitId());

        // The root must be a ViewGroup or the casts throw ClassCastException. removeAllViews runs
        // first so a repeated load leaves only the newest banner, and any native ad views under
        // the root leave the tree.
        AdDispatch.post(() ->
        {
            ((ViewGroup) binding.getRoot()).removeAllViews();

            ((ViewGroup) binding.getRoot()).addView(bannerAd.getView());

            binding.executePendingBindings();
        });
    }

    @Override
    public void onNativeLoaded(NativeAdResult nativeAd)
    {
        Log.d("NativeBannerAd", "Native loaded " + adData.getAdUnitId());

        AdDispatch.post(() ->
        {
            binding.adContainer.setVisibility(View.VISIBLE);

            binding.headlineView.setText(nativeAd.getHeadline());

            binding.bodyView.setText(nativeAd.getBody());

            binding.ctaView.setText(nativeAd.getCallToAction());

            // INVISIBLE rather than GONE keeps the media view's space in the layout while it shows
            // nothing.
            binding.mediaView.setVisibility(View.INVISIBLE);

            binding.iconView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

            // Each asset view is registered with nativeAdView before bindNativeAd receives the ad
            // together with the separate icon view.
            binding.nativeAdView.setBodyView(binding.bodyView);

            binding.nativeAdView.setHeadlineView(binding.headlineView);

            binding.nativeAdView.setCallToActionView(binding.ctaView);

            binding.nativeAdView.setAdvertiserView(binding.advertiserView);

            binding.nativeAdView.bindNativeAd(nativeAd, binding.iconView);

            binding.executePendingBindings();
        });
    }
}
