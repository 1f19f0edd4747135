/*
 * Layout binding that reuses ItemTalentBinding unchanged, with a bind helper for a root that has
 * already been inflated.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_talents_card (DataBinderMapperImpl's class for it). */
public class ListItemTalentsCardBinding extends ItemTalentBinding {
    public ListItemTalentsCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemTalentsCardBinding bind(View root) {
        // The binding is created with a null component, so only the views already found by the
        // superclass are available.
        return new ListItemTalentsCardBinding(null, root);
    }
}
