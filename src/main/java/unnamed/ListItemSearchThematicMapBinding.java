/*
 * Layout binding with no members of its own; the constructor hands the component and root to
 * ViewsOnlyBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_thematic_map. */
public class ListItemSearchThematicMapBinding extends ViewsOnlyBinding {
    public ListItemSearchThematicMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
