/*
 * Layout binding that reuses ItemSearchTitleBinding unchanged, plus a bind helper that wraps an
 * already inflated root with no component.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_title_category (DataBinderMapperImpl's class for it). */
public class ListItemTitleCategoryBinding extends ItemSearchTitleBinding {
    public ListItemTitleCategoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemTitleCategoryBinding bind(View root) {
        return new ListItemTitleCategoryBinding(null, root);
    }
}
