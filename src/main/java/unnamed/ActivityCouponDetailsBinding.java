/*
 * Caches the coupon details screen's views from a CoordinatorLayout root: the app bar and header
 * parts, the tabs and list, and the action button. It also wraps an included layer in a nested
 * Include holder. inflate is the only entry point; it inflates with no parent, casts the root and
 * builds both objects, so every view is looked up once at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/** View binding of activity_coupon_details (CouponDetailsActivity). */
public final class ActivityCouponDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final ImageView headerImage;
    /**
     * Held as a plain View, so toolbar-specific methods need a cast.
     */
    public final View toolbar;
    public final ImageView btnBack;
    public final ImageView btnShare;
    public final ImageView favorite;
    public final TabLayout tabs;
    public final RecyclerView recycler;
    public final TextView actionButton;
    public final Include include;

    /** The included view_discount_animation layer, played when a coupon is saved. */
    public static final class Include {
        public final View root;
        public final ImageView imageView;
        public final ImageView imageView2;

        /**
         * Looks the two images up inside the included root only, so their ids resolve within that
         * subtree and not the whole screen.
         */
        Include(View root) {
            this.root = root;
            this.imageView = root.findViewById(R.id.anim_logo);
            this.imageView2 = root.findViewById(R.id.anim_badge);
        }
    }

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityCouponDetailsBinding(CoordinatorLayout root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.app_bar);
        this.headerImage = root.findViewById(R.id.header_image);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnShare = root.findViewById(R.id.btn_share);
        this.favorite = root.findViewById(R.id.favorite);
        this.tabs = root.findViewById(R.id.tabs);
        this.recycler = root.findViewById(R.id.recycler);
        this.actionButton = root.findViewById(R.id.action_button);
        // If the include id is missing, findViewById returns null and Include's constructor throws
        // NullPointerException on root.findViewById, so the layout must contain it.
        this.include = new Include(root.findViewById(R.id.include));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityCouponDetailsBinding inflate(LayoutInflater inflater) {
        // A root that is not a CoordinatorLayout throws ClassCastException; with no parent, the
        // XML root's layout_ attributes are ignored.
        return new ActivityCouponDetailsBinding(
                (CoordinatorLayout) inflater.inflate(R.layout.activity_coupon_details, null, false));
    }
}
