/*
 * Holds an article row's picture and title views, found by id in the constructor. setItem stores
 * the item and fills both views from it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** An extended-article row (LayoutIds.newsArticle): picture and title; the layout's binding extends it. */
public abstract class NewsArticleBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    private NewsArticle item;

    protected NewsArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
    }

    public NewsArticle getItem() {
        return item;
    }

    /**
     * A null item clears the title and hands Glide a null model. The new request replaces any
     * earlier one on the view, so a reused row does not finish loading a previous picture.
     */
    public void setItem(NewsArticle item) {
        this.item = item;
        titleView.setText(item != null ? item.getTitle() : null);
        Glide.with(imageView).load(item != null ? item.getImageUrl() : null).into(imageView);
    }
}
