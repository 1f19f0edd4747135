/*
 * Binds the list_item_player_location row to its root view through ViewsOnlyBinding, then calls
 * setRootTag on that root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_player_location, a player area row. */
public class ListItemPlayerLocationBinding extends ViewsOnlyBinding {
    public ListItemPlayerLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
