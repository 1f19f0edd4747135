package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a native ad slot (layout view_banner_ad_discount_detail, the same as item_native_ad):
 * the hidden ad container with the native ad view and its asset views. adShown tells whether the
 * slot's ad has been requested.
 */
public abstract class AdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final NativeAdView nativeAdView;
    public final MediaView iconView;
    public final TextView headlineView;
    public final TextView advertiserView;
    public final TextView bodyView;
    public final TextView ctaView;
    public final MediaView mediaView;

    protected Boolean adShown;

    protected AdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
                        NativeAdView nativeAdView, MediaView iconView, TextView headlineView, TextView advertiserView,
                        TextView bodyView, TextView ctaView, MediaView mediaView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.mediaView = mediaView;
    }

    public Boolean getAdShown() {
        return adShown;
    }

    public abstract void setAdShown(Boolean adShown);

    public static AdBinding bind(View view) {
        return (AdBinding) DataBindingUtil.bind(view);
    }
}
