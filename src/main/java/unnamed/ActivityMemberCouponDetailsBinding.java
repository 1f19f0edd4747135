/*
 * Caches the member coupon details screen's views by id from a LinearLayout root; inflate, the
 * only entry point, inflates with no parent and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of activity_member_coupon_details (MemberCouponDetailsActivity). */
public final class ActivityMemberCouponDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView couponImage;
    public final RecyclerView couponDetailsList;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    public final View useButton;

    private ActivityMemberCouponDetailsBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.couponImage = root.findViewById(R.id.coupon_image);
        this.couponDetailsList = root.findViewById(R.id.coupon_details_list);
        this.useButton = root.findViewById(R.id.use_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMemberCouponDetailsBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout throws ClassCastException, and the caller must attach
        // the result itself.
        return new ActivityMemberCouponDetailsBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_member_coupon_details, null, false));
    }
}
