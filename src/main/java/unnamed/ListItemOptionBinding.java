/*
 * Binds an option row, deferring everything to the superclass apart from tagging the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_option, an option row. */
public class ListItemOptionBinding extends ViewsOnlyBinding {
    public ListItemOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Lets the binding be found from its root.
        setRootTag(root);
    }
}
