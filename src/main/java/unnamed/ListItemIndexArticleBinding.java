/*
 * Binds a home-feed article row, with all behaviour inherited from the superclass.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_index_article (DataBinderMapperImpl's class for it). */
public class ListItemIndexArticleBinding extends ItemArticleCheckBinding {
    public ListItemIndexArticleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Binds an already-inflated view, passing a null binding component.
     */
    public static ListItemIndexArticleBinding bind(View root) {
        return new ListItemIndexArticleBinding(null, root);
    }
}
