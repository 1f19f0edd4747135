/*
 * Binds an ItemModels.ItemState to an item layout of nine mapped views. setItem and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind; executeBindings later takes
 * and clears those bits, reads the item and pushes its values into the views only when bit 0 or
 * bit 1 was set. Bit 0 means a new item and bit 1 a full invalidate, so the mask 3 covers both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDataBinding extends BaseDataBinding  {

    /**
     * Bit 0 is set by setItem, bit 1 by invalidateAll; every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mBoundConstraintLayout;

    public ItemDataBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from root; sViewsWithIds puts the checkbox at index
        // 7 and the guideline at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[7], (Guideline) bindings[8], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        // -1 sets every bit; invalidateAll at the end overwrites it with just the invalidate bit.
        this.mDirtyFlags = -1L;
        // Fails early if the binding component cannot supply FragmentBindingAdapters, which
        // executeBindings needs for the checkbox.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.checkBox.setTag(null);
        this.leftImage.setTag(null);
        this.mBoundConstraintLayout = (ConstraintLayout) bindings[0];
        this.mBoundConstraintLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.checkBox, 7);
        sViewsWithIds.put(IdRes.guideline, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = false;
        // 21 is the id of the item variable; any other id returns false to report it was not
        // handled.
        if (variableId == 21) {
            this.setItem((ItemModels.ItemState) variable);
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * item 이 들어오면 변화 감지를 알려주는 함수가 있습니다.
     */
    @Override
    public void setItem(ItemModels.ItemState item) {
        this.item = item;
        // The field is assigned before the bit is set, so a rebind that sees the bit reads the new
        // item.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setItem arriving during
            // binding sets a fresh bit for another pass.
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModels.ItemState item = this.item;
        String mLabel = null;
        String title = null;

        boolean flag = false;
        boolean visible = false;
        boolean restricted = false;
        String hasDiscount = null;
        String url = null;

        int colorId = 0;

        if ((dirtyFlags2 & 3) != 0) {

            if (item != null) {

                mLabel = item.getLabel();
                title = item.getTitle();
                visible = item.isVideo();
                url = item.getThumbUrl();
                hasDiscount = item.getHasDiscount();
                restricted = item.isRestricted();
            }


            if ((dirtyFlags2 & 3) != 0) {
                dirtyFlags2 |= restricted ? 8 : 4;
            }


            if (hasDiscount != null) {
                // Only the exact string "1" shows the right image; null or any other value hides
                // it.
                flag = hasDiscount.equals("1");
            }


            // A null item counts as not restricted: it gets the default title colour while every
            // text is set to null and both images hidden.
            colorId = restricted ? ColorRes.restrictedTitle : ColorRes.defaultTitle;
            colorId = getColorFromResource(this.titleText, colorId);
        }



        long dirtyFlags1 = dirtyFlags2 & 3;
        if (dirtyFlags1 != 0) {

            // The thumbnail URL goes to the checkbox through the component's adapter, and both
            // text views receive the same label.
            this.mBindingComponent.getFragmentBindingAdapters().bindCheckBoxText(this.checkBox, url);
            ViewBindingAdapters.setVisible(this.leftImage, visible);
            TextViewBindingAdapter.setText(this.firstText, mLabel);
            TextViewBindingAdapter.setText(this.secondText, mLabel);
            ViewBindingAdapters.setVisible(this.rightImage, flag);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(colorId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean returnValue = false;
        synchronized(this) {
            returnValue = this.mDirtyFlags != 0L;
        }
        return returnValue;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 still passes the mask 3 test, so everything rebinds even before
            // any item is set.
            this.mDirtyFlags = 0b10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        boolean returnValue = false;
        return returnValue;
    }
}
