/*
 * Finds the title view once in the constructor; setItem then keeps the coupon and shows its title,
 * and getItem returns the last coupon set, or null before any.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A coupon row of the search results. */
public abstract class ItemSearchCouponBinding extends ViewsOnlyBinding {
    public final TextView titleView;

    protected ItemSearchCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
    }

    private CouponData item;

    public CouponData getItem() {
        return item;
    }

    /**
     * The item must not be null, because its title is read with no check.
     */
    public void setItem(CouponData item) {
        this.item = item;
        titleView.setText(item.getTitle());
    }
}
