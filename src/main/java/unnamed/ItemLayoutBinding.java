/*
 * Binds list_item_sr_article. inflate() builds the layout and attaches it if asked, while bind()
 * wraps an existing root. Both end in the private constructor, which finds the image, title, date,
 * two badge texts and check box by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of list_item_sr_article. */
public final class ItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView primaryBadge;
    public final TextView secondaryBadge;
    public final CheckBox checkBox;

    /**
     * Each field is looked up once, and the root must already be a ConstraintLayout.
     */
    private ItemLayoutBinding(ConstraintLayout root) {
        this.root = root;
        this.image = root.findViewById(R.id.image_view);
        this.titleText = root.findViewById(R.id.title_view);
        this.dateText = root.findViewById(R.id.date_view);
        this.primaryBadge = root.findViewById(R.id.video_badge);
        this.secondaryBadge = root.findViewById(R.id.coupon_badge);
        this.checkBox = root.findViewById(R.id.checkBox);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added afterwards, because inflating with attach
        // set to true would return the parent rather than the row. The binding therefore always
        // wraps the row itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_sr_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutBinding bind(View root) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout, so bind fits
        // only this layout's root.
        return new ItemLayoutBinding((ConstraintLayout) root);
    }
}
