package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * The article page's name for the native ad slot (list_item_ad_card): the slot and its overlay,
 * and whether the ad is loading (loaded once per binding).
 */
public abstract class LayoutAdBannerBinding extends AdViewBinding {
    public final FrameLayout leftSlot;
    public final View rightSlot;

    protected LayoutAdBannerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
                                    NativeAdView nativeAdView, MediaView iconView, TextView headlineView,
                                    TextView advertiserView, TextView bodyView, TextView ctaView, MediaView mediaView,
                                    View adOverlay, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount, adContainer, nativeAdView, iconView, headlineView, advertiserView,
                bodyView, ctaView, mediaView, adOverlay, constraintLayout);
        leftSlot = adContainer;
        rightSlot = adOverlay;
    }

    public boolean isLoading() {
        return Boolean.TRUE.equals(getAdShown());
    }

    public void setLoading(boolean loading) {
        setAdShown(loading);
    }
}
