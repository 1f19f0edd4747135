package unnamed;

import android.view.View;

/** Binding of list_item_discount2 (DataBinderMapperImpl's table); the layout has no views bound by id. */
public class ListItemDiscount2Binding extends CouponBindingBase {

    public ListItemDiscount2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
