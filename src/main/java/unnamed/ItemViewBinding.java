package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of item_view: the "more coupons" card at the end of a coupon strip. */
public final class ItemViewBinding implements ViewBinding {
    public final View root;
    public final TextView moreText;

    private ItemViewBinding(View root) {
        this.root = root;
        this.moreText = root.findViewById(R.id.more_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemViewBinding bind(View root) {
        return new ItemViewBinding(root);
    }
}
