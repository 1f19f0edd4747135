/*
 * Data-binding class for a layout with a ConstraintLayout root and one WebView. mapBindings fills
 * a two-slot array, with the root in slot 0 and the WebView in slot 1, and the constructor takes
 * the views from it and then marks everything dirty. The binding has no variables or observed
 * fields, so a rebind only clears dirtyFlags. hasPendingBindings reports whether that value is
 * nonzero, and each read and write of it holds the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentBinding2 extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray includedViewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static{
        // Maps the WebView's id to slot 1, so mapBindings puts it where the constructor casts
        // bindings[1].
        includedViewIds.put(ViewIds.contentWebView, 1);
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView)bindings[1]);
        // Slot 0 holds the root, which the array size of 2 leaves outside includedViewIds.
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs and clears the flag.
        invalidateAll();
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 2, includedLayouts, includedViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        return true;
    }
}
