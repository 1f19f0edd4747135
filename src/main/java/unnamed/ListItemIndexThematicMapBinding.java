/*
 * Binds the home feed's thematic map section, with all behaviour inherited from the superclass.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_index_thematic_map (DataBinderMapperImpl's class for it). */
public class ListItemIndexThematicMapBinding extends ItemThematicMapBinding {
    public ListItemIndexThematicMapBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Binds an existing view, passing null as the binding component.
     */
    public static ListItemIndexThematicMapBinding bind(View root) {
        return new ListItemIndexThematicMapBinding(null, root);
    }
}
