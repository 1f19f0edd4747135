package unnamed;

import android.view.View;

/** Binding of list_item_discount_info (DataBinderMapperImpl's table); the layout has no views bound by id. */
public class ListItemDiscountInfoBinding extends CouponBindingBase {

    public ListItemDiscountInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
