package unnamed;

import android.view.View;

/** The binding of list_item_default (DataBinderMapperImpl's class for it). */
public class ListItemDefaultBinding extends ItemSearchDefaultBinding {
    public ListItemDefaultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemDefaultBinding bind(View root) {
        return new ListItemDefaultBinding(null, root);
    }
}
