/*
 * Shows a favourite article as a thumbnail, title and category. setArticle keeps the article and
 * writes the views at once rather than through a deferred binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of list_item_article_mc: a favourite article row (image, title, category). */
public class ListItemArticleMcBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public Article article;

    public ListItemArticleMcBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public void setArticle(Article article) {
        this.article = article;
        // The article must be non-null, or getTitle throws a NullPointerException.
        titleView.setText(article.getTitle());
        subtitleView.setText(article.getCategory());
        // Glide ties the request to the image view, and a new load into the same view replaces the
        // earlier request, so a recycled row doesn't get the old picture.
        Glide.with(imageView).load(article.getThumbUrl()).into(imageView);
    }
}
