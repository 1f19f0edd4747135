package unnamed;

import android.view.View;

/** Binding of view_search_nothing_discount (DataBinderMapperImpl's table); the layout has no views bound by id. */
public class ViewSearchNothingDiscountBinding extends CouponBindingBase {

    public ViewSearchNothingDiscountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
