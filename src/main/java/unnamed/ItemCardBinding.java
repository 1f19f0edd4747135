/*
 * Data binding for a card that shows one StoreInfo. setItem, or setVariable with id 21, stores the
 * item, sets dirty bit 1 and requests a rebind. executeBindings later copies the item's image URL,
 * title, subtitle, label and badge flag into the views. dirtyFlags is read and cleared under the
 * object lock, so a change that arrives during binding stays recorded for the next pass. Bit 2
 * comes from invalidateAll, which the constructor calls so that the first pass always runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemCardBinding extends StoreItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    public final CardView cardView;

    public long dirtyFlags;

    static {
        // Views with no binding expression. Their indices, 7 and 8, come after the root and the
        // six bound views in the array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.item_icon, 7);
        sparseIntArray.put(R.id.item_indicator, 8);
    }


    public ItemCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the number of view slots, indices 0 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    public ItemCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[5], (ImageView) objArr[7], (ImageView) objArr[2], (ImageView) objArr[8], (ShapeableImageView) objArr[1], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        // Clears the tag that each bound view carries from the layout.
        this.container.setTag(null);

        this.badgeIcon.setTag(null);

        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);

        this.imageView.setTag(null);


        this.labelText.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);


        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasLabel;
        StoreInfo storeInfo = this.__internalMutableRoot;
        boolean badgeVisible = false;

        long maskedDirty = dirty & 3;
        String label = null;
        String subtitle = null;
        String imageUrl = null;
        String title = null;
        if (maskedDirty != 0) {
            if (storeInfo != null) {


                imageUrl = storeInfo.getImageUrl();
                title = storeInfo.getTitle();
                subtitle = storeInfo.getSubtitle();
                badgeVisible = storeInfo.isBadgeVisible();
                label = storeInfo.getLabel();
            }

            // True unless label is exactly "". "Sale" gives true and "" gives false; null also
            // gives true, including when storeInfo is null.
            hasLabel = (label != null ? label.isEmpty() : false) ^ true;
        } else {
            hasLabel = false;
        }
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll).
        if ((dirty & 3) != 0) {
            ViewBindingAdapters.setVisibleOrHidden(this.container, hasLabel);


            ViewBindingAdapters.setVisible(this.badgeIcon, badgeVisible);


            ViewBindingAdapters.loadImage(this.imageView, imageUrl);


            TextViewBindingAdapter.setText(this.labelText, label);


            TextViewBindingAdapter.setText(this.titleText, title);


            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public void setItem(StoreInfo storeInfo) {
        this.__internalMutableRoot = storeInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 21 is the same variable id that setItem announces through notifyPropertyChanged; any
        // other id is rejected with false.
        if (21 == i) {
            setItem((StoreInfo) obj);
            return true;
        }
        return false;
    }
}
