/*
 * Receives the result of a large ad load that may yield a banner or a native ad, and renders it
 * into an AdViewBinding. A banner replaces the root's children. A native ad is copied into a
 * NativeAdContent for bindContent, its asset views are registered with nativeAdView, and the
 * content block is revealed through a ConstraintSet change animated by a delayed transition. View
 * work is deferred through AdDispatch.post.
 */
package unnamed;

import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintAdListener implements AdLoadCallback
{
    public final NativeAd adData;

    public final AdViewBinding binding;

    public ConstraintAdListener(NativeAd loadData, AdViewBinding binding)
    {
        this.adData = loadData;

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

        // The root must be a ViewGroup for these casts. Clearing it first means a repeated load
        // leaves only the newest banner.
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
            // Only headline, body, call to action and advertiser are copied; the other
            // NativeAdContent fields stay unset here.
            NativeAdContent afData = new NativeAdContent();

            afData.setTitle(nativeAd.getHeadline());

            afData.setContent(nativeAd.getBody());

            afData.setBtnText(nativeAd.getCallToAction());

            afData.setAdvertiser(nativeAd.getAdvertiser());

            binding.bindContent(afData);

            // INVISIBLE keeps the media view's layout space while hiding it.
            binding.mediaView.setVisibility(View.INVISIBLE);

            binding.nativeAdView.setBodyView(binding.bodyView);

            binding.nativeAdView.setHeadlineView(binding.headlineView);

            binding.nativeAdView.setCallToActionView(binding.ctaView);

            binding.nativeAdView.setAdvertiserView(binding.advertiserView);

            binding.nativeAdView.bindNativeAd(nativeAd, binding.iconView);

            ConstraintSet constraintSet = new ConstraintSet();

            // clone copies the layout's current constraints, so applyTo changes nothing but the
            // visibility of native_ad_content.
            constraintSet.clone(binding.constraintLayout);

            constraintSet.setVisibility(R.id.native_ad_content, View.VISIBLE);

            // beginDelayedTransition must come before applyTo so it records the start state and
            // animates the change; called afterwards, the content would simply appear.
            TransitionManager.beginDelayedTransition(binding.constraintLayout);

            constraintSet.applyTo(binding.constraintLayout);

            binding.executePendingBindings();
        });
    }
}
