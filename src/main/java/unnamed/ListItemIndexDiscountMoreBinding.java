package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_index_discount_more, the "more coupons" row of the home feed. */
public class ListItemIndexDiscountMoreBinding extends ViewsOnlyBinding {
    public ListItemIndexDiscountMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
