/*
 * Finds the store card's views by id once, in the constructor. setItem keeps the NewsArticle and
 * fills the name and address from it, with Glide loading its picture into imageView. The collect
 * box is not touched here.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** A small store card (LayoutIds.storeItem): picture, name, address and collect box; the layout's binding extends it. */
public abstract class ItemBinding2 extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView addressView;
    public final CheckBox collectButton;
    private NewsArticle item;

    protected ItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        addressView = root.findViewById(R.id.subtitle_view);
        collectButton = root.findViewById(R.id.favorite_check);
    }

    public NewsArticle getItem() {
        return item;
    }

    /**
     * A null item clears both texts and passes a null URL to Glide, so a recycled card does not
     * keep the previous store's content.
     */
    public void setItem(NewsArticle item) {
        this.item = item;
        titleView.setText(item != null ? item.getTitle() : null);
        addressView.setText(item != null ? item.getAddr() : null);
        Glide.with(imageView).load(item != null ? item.getImageUrl() : null).into(imageView);
    }
}
