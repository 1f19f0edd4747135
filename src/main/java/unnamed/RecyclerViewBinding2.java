/*
 * Data binding class for a layout whose only bound view is a RecyclerView and which has no
 * variables or observed fields. The dirtyFlags bit 0x1 marks a pending rebind: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * binding anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding2 extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;

    /**
     * Starts with all bits set, so a pending binding is reported even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public RecyclerViewBinding2(@Nullable DataBindingComponent databindingComponent, @NonNull View root) {
        // The view array holds one slot with no included layouts or id map, and index 0 is passed
        // to the parent as the RecyclerView.
        this(databindingComponent, root, mapBindings(databindingComponent, root, 1, includedLayouts, sparseIntArray));
    }
    public RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0
            , (RecyclerView) objectArray[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it, because this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags= 0;
        }
    }
}
