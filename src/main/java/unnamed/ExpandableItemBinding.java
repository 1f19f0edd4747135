/*
 * Wraps an inflated row and looks up its title, image and article-title views once, so callers
 * read fields instead of searching the view tree each time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valdavel.supertaste.R;

/** View binding of expandable_item: the coupon detail's related-article row. */
public final class ExpandableItemBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final ShapeableImageView imageView;
    public final TextView articleTitle;

    private ExpandableItemBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is missing from the given view, so these fields
        // can be null if bind gets a different layout.
        this.title = root.findViewById(R.id.title);
        this.imageView = root.findViewById(R.id.image_view);
        this.articleTitle = root.findViewById(R.id.article_title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExpandableItemBinding bind(View view) {
        return new ExpandableItemBinding(view);
    }
}
