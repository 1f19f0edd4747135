/*
 * Binds the empty-list placeholder row. All its behaviour comes from the superclass.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_empty_layout (DataBinderMapperImpl's class for it). */
public class ListItemEmptyLayoutBinding extends ItemPlaceholderBinding {
    public ListItemEmptyLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Binds an already-inflated view with no binding component.
     */
    public static ListItemEmptyLayoutBinding bind(View root) {
        return new ListItemEmptyLayoutBinding(null, root);
    }
}
