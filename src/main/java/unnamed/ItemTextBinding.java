/*
 * Wraps an item_text view that is already inflated. bind looks up the title, content image,
 * content title and description once and keeps them with the root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of item_text: the coupon detail's content row. */
public final class ItemTextBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final ImageView contentImage;
    public final TextView contentTitle;
    public final TextView description;

    private ItemTextBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.contentImage = root.findViewById(R.id.content_image);
        this.contentTitle = root.findViewById(R.id.content_title);
        this.description = root.findViewById(R.id.description);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Does no inflation and no check: if the view lacks one of the ids, that field stays null.
     */
    public static ItemTextBinding bind(View view) {
        return new ItemTextBinding(view);
    }
}
