package unnamed;

import android.view.View;

/** The binding of list_item_normal (DataBinderMapperImpl's class for it). */
public class ListItemNormalBinding extends ItemArticleBinding {
    public ListItemNormalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemNormalBinding bind(View root) {
        return new ListItemNormalBinding(null, root);
    }
}
