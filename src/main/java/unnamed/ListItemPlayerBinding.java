/*
 * Binds one of a player's articles. setItem writes the picture, category label and title at once,
 * with no deferred binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of list_item_player: one of a player's articles (picture, category, title). */
public class ListItemPlayerBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView titleView;

    public ListItemPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        labelText = root.findViewById(R.id.label_text);
        titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    /**
     * item must be non-null, and it is not kept.
     */
    public void setItem(ItemAdData item) {
        // Glide cancels the view's earlier request, so a recycled row shows only this item's
        // picture.
        Glide.with(imageView).load(item.getImageUrl()).into(imageView);
        labelText.setText(item.getLabel());
        titleView.setText(item.getTitle());
    }
}
