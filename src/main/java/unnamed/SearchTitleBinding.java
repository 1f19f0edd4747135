/*
 * Data binding for a layout made of a root ConstraintLayout, an image and a title TextView. Each
 * setter stores its value in the base class, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits were set. setVariable sends the two variable ids to those setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTitleBinding extends ViewDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * Bits: 1 image URL changed, 2 title changed, 4 full refresh. Starting at -1 sets every bit.
     */
    public long dirtyFlags = -1L;


    public SearchTitleBinding(DataBindingComponent binding, View root) {
        // mapBindings finds 3 views under root, which the next constructor reads by index as root
        // layout, image and title.
        this(binding, root, mapBindings(binding, root, 3, includedLayouts, sViewsWithIds));
    }

    public SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 0, (ImageView)os[1]);
        ensureBindingComponentIsNotNull(ComponentHolder.class);
        this.imageView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)os[0];
        this.rootLayout.setTag((Object)null);
        this.titleView = (TextView)os[2];
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        super.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        super.imageUrl = imageUrl;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        // Flags are copied and zeroed in one locked step, so a setter called during binding marks
        // a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        imageUrl = this.imageUrl;
        String title = this.title;
        // Mask 6 is title or full refresh and mask 5 image or full refresh; flags 2 update only
        // the title, flags 4 update both.
        long dirtyMaskThree = dirtyFlags & 6L;
        if ((dirtyFlags & 5L) != 0L) {
            this.mBindingComponent.getFragmentBindingAdapters().loadImage(this.imageView, imageUrl);
        }

        if (dirtyMaskThree != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (41 == variableId) {
            this.setImageUrl((String)object);
            return true;
        } else if (2 == variableId) {
            this.setTitle((String)object);
            return true;
        } else {
            return false;
        }
    }
}
