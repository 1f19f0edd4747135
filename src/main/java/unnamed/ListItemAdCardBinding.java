/*
 * Binds a feed's native ad card to a NativeAdContent. The constructor passes the ad container, the
 * native ad view, two media views, four text views, the overlay and the constraint layout to the
 * superclass, then clears adShown and schedules a first pass. bindContent stores the content, sets
 * a dirty bit and requests a rebind. executeBindings then copies the title, body, button text and
 * advertiser into the text views. setVariable and onFieldChange always return false, so only
 * direct calls can change what is shown.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/**
 * Binding class for layout list_item_ad_card (the native ad slot of the feeds).
 */
public class ListItemAdCardBinding extends LayoutAdBannerBinding {
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2. bindContent ORs in bit 1,
     * executeBindings zeroes it, and hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public ListItemAdCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.ad_container),
                (NativeAdView) root.findViewById(R.id.native_ad_view),
                (MediaView) root.findViewById(R.id.ad_icon),
                (TextView) root.findViewById(R.id.ad_headline),
                (TextView) root.findViewById(R.id.ad_advertiser),
                (TextView) root.findViewById(R.id.ad_body),
                (TextView) root.findViewById(R.id.ad_cta),
                (MediaView) root.findViewById(R.id.ad_media),
                root.findViewById(R.id.ad_overlay),
                (ConstraintLayout) root.findViewById(R.id.ad_constraint_layout));
        adShown = Boolean.FALSE;
        setRootTag(root);
        // Makes the first frame run executeBindings even if bindContent is never called. With no
        // content that pass changes no view.
        invalidateAll();
    }

    @Override
    public void setAdShown(Boolean adShown) {
        this.adShown = adShown;
    }

    @Override
    public void bindContent(NativeAdContent content) {
        this.content = content;
        synchronized (this) {
            // The flags are set under the same lock that executeBindings and hasPendingBindings
            // use to clear and read them.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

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
        synchronized (this) {
            // Flags are cleared before the content is read, so a bindContent call made during this
            // pass sets the bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // The content is read once into a local. When it is null the four texts keep whatever a
        // recycled row showed last.
        NativeAdContent ad = content;
        if (ad != null) {
            headlineView.setText(ad.getTitle());
            bodyView.setText(ad.getContent());
            ctaView.setText(ad.getBtnText());
            advertiserView.setText(ad.getAdvertiser());
        }
    }
}
