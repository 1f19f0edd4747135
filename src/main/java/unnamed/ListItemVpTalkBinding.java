/*
 * Data-binding class for a talent row: setModel stores the model and sets a dirty bit, and a later
 * executeBindings copies the talent name, article title and image URL into the views. dirtyFlags
 * is read and written only while synchronized on the binding, and executeBindings takes and clears
 * it before binding. The constructor requires a FragmentBindingAdapters component and calls
 * invalidateAll, so the first pass binds even without a model, writing nulls to the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavel.supertaste.R;

/**
 * Binding of list_item_vp_talk (LayoutIds.itemList): a talent row with portrait, name, tagline,
 * follow box and the list of the talent's articles, which the adapter fills.
 */
public class ListItemVpTalkBinding extends ItemListBinding {
    // Bit 0: model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1;

    public ListItemVpTalkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.follow_check), root.findViewById(R.id.image_view),
                root.findViewById(R.id.title_view), root.findViewById(R.id.subtitle_view), root.findViewById(R.id.recycler_view));
        // executeBindings loads the portrait through the component's adapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even when setModel is never called.
        invalidateAll();
    }

    @Override
    public void setModel(DataModel dataModel) {
        this.mModel = dataModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setModel that arrives during
            // binding sets a new bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers both bits: flags 1 (model set) and flags 2 (invalidateAll) each rebind all
        // three views the same way.
        if ((flags & 3) != 0) {
            DataModel model = this.mModel;
            TextViewBindingAdapter.setText(this.titleText, model != null ? model.getTalentName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, model != null ? model.getArticleTitle() : null);
            this.mBindingComponent.getFragmentBindingAdapters().loadImage(this.imageView, model != null ? model.getImageUrl() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 0, which loses nothing because executeBindings
            // treats both bits alike.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 21 is "model" in the mapper's BR names.
        if (variableId == 21) {
            // A value that is not a DataModel throws ClassCastException here rather than returning
            // false.
            setModel((DataModel) value);
            return true;
        }
        return false;
    }
}
