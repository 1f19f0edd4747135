/*
 * Binds one ItemAdData onto a card layout. The image URL goes through the component's fragment
 * binding adapters, the badge flag and the label test set view visibility, and label and title
 * fill two text views. Changes are tracked as bits in mDirtyFlags under the instance lock: 0x1 for
 * a new item and 0x2 for a full invalidation. Setters only mark bits and request a rebind;
 * executeBindings later takes and clears the bits and applies the item values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentItemBinding extends AdItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, mapped to the fixed slots 6, 7 and 8 of the binding
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.topLayer, 7);
        sViewsWithIds.put(R.id.centerImage, 8);
    }

    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Starts with every bit set, so a new binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, are filled from tagged views and the id table; the next
        // constructor reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

                , (ImageView) bindings[1]


                , (ImageView) bindings[2]


                , (RelativeLayout) bindings[8]


                , (ConstraintLayout) bindings[6]


                , (ImageView) bindings[7]

                , (TextView) bindings[4]

                , (TextView) bindings[5]
        );


        // Throws when no component was supplied, because executeBindings reaches the image adapter
        // through it.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);

        // Clears the tags that mapBindings used to locate these views.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ItemAdData item) {

        // The field is written before the bit is set, so a pass triggered by this bit sees the new
        // item; 21 is the same id that setVariable accepts.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a change that arrives during binding sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdData item = this.item;

        String itemSmamp = null;
        String itemIcon = null;
        boolean javaLangBooleanItemPer = false;
        String itemMainTitle = null;
        boolean javaLangBooleanFalseJavaLangBooleanTrue = false;

        // Either bit refreshes every view. With a null item, every value stays null or false: the
        // image is bound with null, the badge is hidden and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                itemSmamp = item.getTitle();
                javaLangBooleanItemPer = item.hasBadge();
                itemIcon = item.getImageUrl();
                itemMainTitle = item.getLabel();
            }

            // only an empty label hides the row; a missing label keeps it visible
            javaLangBooleanFalseJavaLangBooleanTrue = !(itemMainTitle != null ? itemMainTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView1, itemIcon);
            ViewBindingAdapters.setVisible(this.imageView2, javaLangBooleanItemPer);
            ViewBindingAdapters.setVisible(this.mboundView3, javaLangBooleanFalseJavaLangBooleanTrue);
            TextViewBindingAdapter.setText(this.textView1, itemMainTitle);
            TextViewBindingAdapter.setText(this.textView2, itemSmamp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is recognised; any other id returns false and changes nothing.
        if (21 == variableId) {
            setItem((ItemAdData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
