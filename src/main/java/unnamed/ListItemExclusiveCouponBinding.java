package unnamed;

import android.view.View;

/** Binding of list_item_exclusive_coupon (DataBinderMapperImpl's table); the layout has no views bound by id. */
public class ListItemExclusiveCouponBinding extends CouponBindingBase {

    public ListItemExclusiveCouponBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
