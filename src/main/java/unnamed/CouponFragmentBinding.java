/*
 * View binding for the collect-coupon fragment. inflate creates the layout and passes its root to
 * bind. bind looks up the refresh layout, the list, the more button and the status view by id once
 * and keeps them in final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.ui.StatusView;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of fragment_collect_coupon. */
public final class CouponFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final BGARefreshLayout searchBgaCoupon;
    public final RecyclerView rvSearchCoupon;
    public final TextView btnCouponMore;
    public final StatusView stateLayoutCoupon;

    private CouponFragmentBinding(FrameLayout root) {
        this.root = root;
        this.searchBgaCoupon = root.findViewById(R.id.search_bga_coupon);
        this.rvSearchCoupon = root.findViewById(R.id.rv_search_coupon);
        this.btnCouponMore = root.findViewById(R.id.btn_coupon_more);
        this.stateLayoutCoupon = root.findViewById(R.id.state_layout_coupon);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static CouponFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when asked. With
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_collect_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CouponFragmentBinding bind(View root) {
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new CouponFragmentBinding((FrameLayout) root);
    }
}
