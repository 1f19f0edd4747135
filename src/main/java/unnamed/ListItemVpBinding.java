package unnamed;

import android.view.View;

/** The binding of list_item_vp (DataBinderMapperImpl's class for it). */
public class ListItemVpBinding extends VpItemBinding {
    public ListItemVpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemVpBinding bind(View root) {
        return new ListItemVpBinding(null, root);
    }
}
