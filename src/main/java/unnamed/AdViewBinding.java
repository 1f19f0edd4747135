package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The native ad slot of the feeds: the ad slot with the overlay sized beside the container, the
 * constraint layout whose native_ad_content is revealed once an ad arrives, and the ad's texts
 * bound from a NativeAdContent.
 */
public abstract class AdViewBinding extends AdBinding {
    public final View adOverlay;
    public final ConstraintLayout constraintLayout;

    protected NativeAdContent content;

    protected AdViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
                            NativeAdView nativeAdView, MediaView iconView, TextView headlineView, TextView advertiserView,
                            TextView bodyView, TextView ctaView, MediaView mediaView, View adOverlay,
                            ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount, adContainer, nativeAdView, iconView, headlineView, advertiserView,
                bodyView, ctaView, mediaView);
        this.adOverlay = adOverlay;
        this.constraintLayout = constraintLayout;
    }

    public NativeAdContent getContent() {
        return content;
    }

    public abstract void bindContent(NativeAdContent content);
}
