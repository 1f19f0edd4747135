/*
 * Holds the coupon code details screen's views, found by id once when the binding is built from a
 * LinearLayout root. inflate is the only way to get an instance: it inflates the layout with no
 * parent and casts its root, so the caller must attach getRoot() itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of activity_coupon_code_details (CouponCodeDetailsActivity). */
public final class ActivityCouponCodeDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView couponImage;
    public final TextView mainTitleText;
    public final TextView titleText;
    public final TextView periodText;
    public final TextView locationText;
    public final TextView descriptionText;
    /**
     * Held as a plain View, so only View methods such as visibility and click listeners are
     * available without a cast.
     */
    public final View codeLayout;
    public final TextView codeText;
    public final View copyButton;
    public final TextView actionText;
    public final View redeemButton;

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityCouponCodeDetailsBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.couponImage = root.findViewById(R.id.coupon_image);
        this.mainTitleText = root.findViewById(R.id.main_title_text);
        this.titleText = root.findViewById(R.id.title_text);
        this.periodText = root.findViewById(R.id.period_text);
        this.locationText = root.findViewById(R.id.location_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.codeLayout = root.findViewById(R.id.code_layout);
        this.codeText = root.findViewById(R.id.code_text);
        this.copyButton = root.findViewById(R.id.copy_button);
        this.actionText = root.findViewById(R.id.action_text);
        this.redeemButton = root.findViewById(R.id.redeem_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityCouponCodeDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent the XML root's layout_ attributes are ignored, and a root that is not
        // a LinearLayout throws ClassCastException.
        return new ActivityCouponCodeDetailsBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_coupon_code_details, null, false));
    }
}
