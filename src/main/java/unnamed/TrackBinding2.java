/*
 * Binds the author row at an article's foot. Its views are found by id in the root and filled from
 * the AuthorItem given to setAuthorItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** The author row at the foot of an article (the same player, with the call to follow). */
public abstract class TrackBinding2 extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    private AuthorItem item;

    protected TrackBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
    }

    public ItemAdData getItem() {
        // Returns the last AuthorItem set, or null before any has been set.
        return item;
    }

    public void setAuthorItem(AuthorItem item) {
        this.item = item;
        titleView.setText(item != null ? item.getName() : null);
        // Glide ties the load to the image view, so a new item's load replaces the previous one.
        Glide.with(imageView).load(item != null ? item.getImageUrl() : null).into(imageView);
    }
}
