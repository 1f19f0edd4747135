/*
 * Binds the home feed's coupon list section, with all behaviour inherited from the superclass.
 */
package unnamed;

import android.view.View;

/** The binding of list_item_index_discount_list (DataBinderMapperImpl's class for it). */
public class ListItemIndexDiscountListBinding extends ItemCouponSectionBinding {
    public ListItemIndexDiscountListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Binds an existing view, passing null as the binding component.
     */
    public static ListItemIndexDiscountListBinding bind(View root) {
        return new ListItemIndexDiscountListBinding(null, root);
    }
}
