/*
 * Wraps item_banner_native_style_1, looking up the coupon picture, three icons, the texts, the
 * claim container and the action button once in the constructor. inflate() builds the layout and
 * bind() wraps an existing view. A field is null when the layout lacks its id, because
 * findViewById returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valdavel.supertaste.R;

/** Binding of item_banner_native_style_1: the coupon card of the coupon lists. */
public class BannerItemBinding extends CouponBindingBase {
    public final ImageView couponImageView;
    public final ImageView categoryIconView;
    public final ImageView statusIconView;
    public final ImageView accentIconView;
    public final TextView titleView;
    public final TextView storeView;
    public final TextView cityView;
    public final TextView hintView;
    public final LinearLayout claimContainer;
    public final TextView claimText;
    public final MaterialButton actionButton;

    public BannerItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        couponImageView = root.findViewById(R.id.coupon_image);
        categoryIconView = root.findViewById(R.id.category_icon);
        statusIconView = root.findViewById(R.id.status_icon);
        accentIconView = root.findViewById(R.id.accent_icon);
        titleView = root.findViewById(R.id.title_view);
        storeView = root.findViewById(R.id.store_view);
        cityView = root.findViewById(R.id.city_view);
        hintView = root.findViewById(R.id.hint_view);
        claimContainer = root.findViewById(R.id.claim_container_linearlayout);
        claimText = root.findViewById(R.id.claim_text);
        // This is the same id that BannerHolder looks up on the card to set the button's label and
        // click.
        actionButton = root.findViewById(R.id.action_button);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached and then added by hand, so the binding wraps the card's own root
        // rather than the parent that inflating with attach would return.
        View root = inflater.inflate(R.layout.item_banner_native_style_1, parent, false);
        if (attachToParent) parent.addView(root);
        // When attached, the parent's last child is the root just added.
        return new BannerItemBinding(bindingComponent, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    /**
     * Wraps a view that already has this layout, passing null as the binding component.
     */
    public static BannerItemBinding bind(View root) {
        return new BannerItemBinding(null, root);
    }
}
