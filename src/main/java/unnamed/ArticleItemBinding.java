package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of a favourite store row (image, name, address); the layout's binding extends it. */
public abstract class ArticleItemBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public NewsArticle article;

    protected ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public void setArticle(NewsArticle article) {
        this.article = article;
        titleView.setText(article.getTitle());
        subtitleView.setText(article.getAddr());
        Glide.with(imageView).load(article.getImage()).into(imageView);
    }
}
