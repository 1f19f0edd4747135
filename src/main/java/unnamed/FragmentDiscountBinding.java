/*
 * Holds the coupon tab's views: the claimed tab and the location and category buttons, the refresh
 * layout, the list, and the included status layer. Each is looked up once by id under a
 * LinearLayout root. There is no inflate, so the caller inflates fragment_discount and passes its
 * root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of fragment_discount (the coupon tab, DiscountListFragment). */
public final class FragmentDiscountBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnClaimedTab;
    public final TextView btnLocation;
    public final TextView btnCategory;
    public final BGARefreshLayout bgaRefreshLayout;
    public final RecyclerView discountRecyclerView;
    public final ViewStatusDiscountBinding stateLayout;

    private FragmentDiscountBinding(LinearLayout root) {
        this.root = root;
        this.btnClaimedTab = root.findViewById(R.id.btn_claimed_tab);
        this.btnLocation = root.findViewById(R.id.btn_location);
        this.btnCategory = root.findViewById(R.id.btn_category);
        this.bgaRefreshLayout = root.findViewById(R.id.bga_refresh_layout);
        this.discountRecyclerView = root.findViewById(R.id.discount_recycler_view);
        // The included status layer gets its own binding from the view with id state_layout.
        this.stateLayout = ViewStatusDiscountBinding.bind(root.findViewById(R.id.state_layout));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDiscountBinding bind(View root) {
        // Throws ClassCastException unless root is a LinearLayout.
        return new FragmentDiscountBinding((LinearLayout) root);
    }
}
