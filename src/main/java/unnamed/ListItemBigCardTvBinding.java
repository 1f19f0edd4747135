package unnamed;

import android.view.View;

/** The binding of list_item_big_card_tv (DataBinderMapperImpl's class for it). */
public class ListItemBigCardTvBinding extends ItemVideoBinding {
    public ListItemBigCardTvBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemBigCardTvBinding bind(View root) {
        return new ListItemBigCardTvBinding(null, root);
    }
}
