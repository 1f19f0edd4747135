/*
 * A plain view binding, not a data binding: it has no rebind cycle. inflate or bind wraps a
 * LinearLayout root and looks up the image, title and subtitle views once. Callers then set the
 * views themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of list_item_collect_coupon. */
public final class ListItemCollectCouponBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    private ListItemCollectCouponBinding(LinearLayout root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.image_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ListItemCollectCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so that the parent only supplies layout params.
        // It is added by hand only when asked, which means parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_collect_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemCollectCouponBinding bind(View root) {
        // The root must be a LinearLayout, or the cast throws a ClassCastException. An id missing
        // from the layout leaves that field null.
        return new ListItemCollectCouponBinding((LinearLayout) root);
    }
}
