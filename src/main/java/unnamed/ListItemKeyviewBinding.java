package unnamed;

import android.view.View;

/** The binding of list_item_keyview (DataBinderMapperImpl's class for it). */
public class ListItemKeyviewBinding extends ItemBannerPagerBinding {
    public ListItemKeyviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemKeyviewBinding bind(View root) {
        return new ListItemKeyviewBinding(null, root);
    }
}
