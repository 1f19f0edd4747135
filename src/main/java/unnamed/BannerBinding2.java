/*
 * Wraps the ad_full_width_banner layout, looking up the coupon picture, title, store, city and
 * claim text views once in the constructor. inflate() builds the layout, and bind() wraps an
 * existing view with no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** Binding of ad_full_width_banner: the full-width coupon card of the coupon lists. */
public class BannerBinding2 extends CouponBindingBase {
    public final ImageView couponImageView;
    public final TextView titleView;
    public final TextView storeView;
    public final TextView cityView;
    public final TextView claimText;

    public BannerBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root);
        couponImageView = root.findViewById(R.id.coupon_image);
        titleView = root.findViewById(R.id.title_view);
        storeView = root.findViewById(R.id.store_view);
        cityView = root.findViewById(R.id.city_view);
        claimText = root.findViewById(R.id.claim_text);
    }

    public static BannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates detached and then adds the root by hand, so the binding wraps the card's own
        // root; inflating with attach set to true would instead return the parent.
        View root = inflater.inflate(R.layout.ad_full_width_banner, parent, false);
        if (attachToParent) parent.addView(root);
        // When attached, the parent's last child is the root just added, which is the same view as
        // root.
        return new BannerBinding2(bindingComponent, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static BannerBinding2 bind(View root) {
        return new BannerBinding2(null, root);
    }
}
