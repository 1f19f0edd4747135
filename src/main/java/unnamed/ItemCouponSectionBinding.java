package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/**
 * The home feed's coupons (list_item_index_discount_list): the coupon tabs, the coupon cards and the my-coupons button.
 */
public abstract class ItemCouponSectionBinding extends IdViewBinding {
    public final View couponButton;
    public final RecyclerView categoryList;
    public final RecyclerView cardList;

    protected ItemCouponSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        couponButton = root.findViewById(R.id.index_coupon_mine);
        categoryList = root.findViewById(R.id.index_coupon_tabs);
        cardList = root.findViewById(R.id.index_coupon_cards);
    }
}
