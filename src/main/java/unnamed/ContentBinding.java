/*
 * Data-binding class for a layout whose root ConstraintLayout, image, primary text view and
 * divider view come from a four-slot bindings array. Setting the primary string sets dirty bit 1
 * and requests a rebind. executeBindings then takes and clears the dirty mask under the instance
 * lock. It writes the string into the primary text view when bit 1 or bit 4 is set. invalidateAll
 * sets bit 4, so the first pass after construction writes the text even if no primary value was
 * set.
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

public class ContentBinding extends ViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the inflated root: slot 0 is the root layout, 1 the
        // primary text, 2 the image and 3 the divider, as the casts in the next constructor
        // expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    public ContentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3]);

        // Set to all bits here, then invalidateAll below replaces the mask with 4.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that binding used to locate these views leaves them free for ordinary
        // use.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecondary(String value) {
        this.secondary = value;
    }

    @Override
    public void setPrimary(String value) {
        this.primary = value;
        // The lock is the one executeBindings and invalidateAll use, so a set that races with a
        // rebind is not lost when the mask is cleared.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String primary = this.primary;
        // 0x5 covers bit 1 (primary set) and bit 4 (invalidateAll). After setPrimary alone, flags
        // is 1 and 1 & 5 is non-zero, so the text is written.
        if ((flags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 38 routes to setPrimary and 26 to setSecondary. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (38 == variableId) {
            setPrimary((String) value);
        } else if (26 == variableId) {
            setSecondary((String) value);
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        // Maps view ids to the binding-array slots that mapBindings fills for the image and the
        // divider.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.circleImageView, 2);
        VIEWS_WITH_IDS.put(R.id.splitBar, 3);
    }
}
