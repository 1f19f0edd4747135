/*
 * Fixed layout binding with no variables: it tags the root view and overrides every binding hook
 * to do nothing, so no rebinding ever runs.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_tip: the players page's area button row. */
public class ListItemSearchTipBinding extends ButtonItemBinding {
    public ListItemSearchTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this layout declares no variable with that id, so
        // any value passed in is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
