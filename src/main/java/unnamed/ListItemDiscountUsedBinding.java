package unnamed;

import android.view.View;

/** Binding of list_item_discount_used (DataBinderMapperImpl's table); the layout has no views bound by id. */
public class ListItemDiscountUsedBinding extends CouponBindingBase {

    public ListItemDiscountUsedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
