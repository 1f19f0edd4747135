/*
 * Holds every view of the coupon detail layout under a FrameLayout root, looked up once by id when
 * the binding is built. Two included parts get their own objects: the banner, bound through
 * AdBinding, and the save animation layer, held in AnimLayout. This binding has no bind method, so
 * inflate is the only way to build it, and it reads each view once when the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of fragment_coupon_detail (CouponDetailFragment, the coupon detail dialog). */
public final class FragmentCouponDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout contentFrame;
    public final ImageView closeButton;
    public final ImageView shareButton;
    public final CheckBox collectButton;
    public final TextView titleText;
    public final TextView categoryText;
    public final TextView locationText;
    public final TextView descriptionText;
    public final ImageView articleImage;
    public final TextView articleLink;
    public final AdBinding bannerContainer;
    public final AnimLayout animLayout;

    /** The included view_discount_animation layer, played when the coupon is saved. */
    public static final class AnimLayout {
        /**
         * The root of the included animation layer. The logo and badge below are found under it,
         * not under the detail root.
         */
        public final View root;
        public final ImageView logoView;
        public final ImageView badgeView;

        /**
         * Package-private, so only this binding creates it, from the view found by anim_layout.
         */
        AnimLayout(View root) {
            this.root = root;
            this.logoView = root.findViewById(R.id.anim_logo);
            this.badgeView = root.findViewById(R.id.anim_badge);
        }
    }

    private FragmentCouponDetailBinding(FrameLayout root) {
        this.root = root;
        this.contentFrame = root.findViewById(R.id.content_frame);
        this.closeButton = root.findViewById(R.id.close_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.collectButton = root.findViewById(R.id.collect_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.categoryText = root.findViewById(R.id.category_text);
        this.locationText = root.findViewById(R.id.location_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.articleImage = root.findViewById(R.id.article_image);
        this.articleLink = root.findViewById(R.id.article_link);
        // The banner container is handed to AdBinding.bind, which builds the banner's own binding
        // from that view.
        this.bannerContainer = AdBinding.bind(root.findViewById(R.id.banner_container));
        // If anim_layout is missing, the root passed here is null and the lookups in AnimLayout
        // fail.
        this.animLayout = new AnimLayout(root.findViewById(R.id.anim_layout));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Constructed directly instead of through bind. The cast requires the layout's root to be
        // a FrameLayout.
        return new FragmentCouponDetailBinding((FrameLayout) root);
    }
}
