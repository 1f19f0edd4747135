/*
 * Layout binding with no members of its own; ThematicMapItemBinding supplies everything it offers.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_thematic_map. */
public class ListItemThematicMapBinding extends ThematicMapItemBinding {
    public ListItemThematicMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
