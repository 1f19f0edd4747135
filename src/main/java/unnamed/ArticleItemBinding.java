package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/**
 * Binding of an article or store card (image, title, subtitle, collect box); the layout's binding
 * extends it. Store rows are bound with setArticle, recommended articles with setItem.
 */
public abstract class ArticleItemBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The same views under the names the article cards use. */
    public final ImageView coverImage;
    public final TextView titleText;
    public final View cardContainer;
    public final CheckBox collectButton;
    public NewsArticle article;
    public TrackItem item;

    protected ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        coverImage = imageView;
        titleText = titleView;
        View container = root.findViewById(R.id.card_container);
        cardContainer = container != null ? container : root;
        collectButton = root.findViewById(R.id.favorite_check);
    }

    public void setArticle(NewsArticle article) {
        this.article = article;
        titleView.setText(article.getTitle());
        subtitleView.setText(article.getAddr());
        Glide.with(imageView).load(article.getImage()).into(imageView);
    }

    public void setItem(TrackItem item) {
        this.item = item;
        titleView.setText(item != null ? item.getTitle() : null);
        subtitleView.setText(item != null ? item.getCategoryLabel() : null);
        Glide.with(imageView).load(item != null ? item.getThumbUrl() : null).into(imageView);
    }
}
