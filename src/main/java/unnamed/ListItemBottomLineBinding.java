/*
 * Binds the end-of-list row, which has no views of its own. The constructor only forwards to the
 * superclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_bottom_line, the end-of-list row. */
public class ListItemBottomLineBinding extends ViewsOnlyBinding {
    public ListItemBottomLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
