/*
 * Binds a location option row. The constructor only forwards to the superclass and tags the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_location_option, a location option row. */
public class ListItemLocationOptionBinding extends ViewsOnlyBinding {
    public ListItemLocationOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Lets the binding be found again from its root view.
        setRootTag(root);
    }
}
