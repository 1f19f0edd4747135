/*
 * Data binding for a layout whose only mapped view is a frame container, inherited as container.
 * The constructor maps one binding, clears the container's tag, tags the root and marks everything
 * dirty. setVariable routes three variable ids to setters that only store the value, and
 * executeBindings just clears the dirty flags. As a result, hasPendingBindings reports true from
 * construction until the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for layout
 */
public class CouponCodeDetailsBinding extends ProgressBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Nonzero means a rebind is pending; invalidateAll overwrites the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public CouponCodeDetailsBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        // mapBindings scans root for one view, which lands in bindings[0] and is cast to
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CouponCodeDetailsBinding(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false and leave state unchanged; a value of the wrong type
        // throws ClassCastException.
        if (21 == variableId) {
            setViewModel((NativeAdContent) variable);
        }
        else if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.title = Title;
    }
    public void setViewModel(NativeAdContent ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
