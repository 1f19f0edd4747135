/*
 * Binds the coupon screens' native ad slot by handing its container, ad view, icon, texts and
 * media views to AdBinding. It binds no data-binding variables; it only tracks a dirty flag.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/**
 * Binding class for layout view_banner_ad_discount_detail (the coupon screens' native ad slot).
 */
public class NativeAdBinding extends AdBinding {
    /**
     * Starts at -1, every bit dirty, until the constructor's invalidateAll sets it to 1.
     * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.ad_container),
                (NativeAdView) root.findViewById(R.id.native_ad_view),
                (MediaView) root.findViewById(R.id.ad_icon),
                (TextView) root.findViewById(R.id.ad_headline),
                (TextView) root.findViewById(R.id.ad_advertiser),
                (TextView) root.findViewById(R.id.ad_body),
                (TextView) root.findViewById(R.id.ad_cta),
                (MediaView) root.findViewById(R.id.ad_media));
        // Starts FALSE, so a caller that checks getAdShown for TRUE treats the slot as not yet
        // loaded.
        adShown = Boolean.FALSE;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdShown(Boolean adShown) {
        this.adShown = adShown;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts no variable; returning false tells data binding that the id is not one of this
     * layout's.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The ad's texts are set by the ad listener when an ad arrives; nothing is bound here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
