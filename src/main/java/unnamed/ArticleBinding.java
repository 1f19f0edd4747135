/*
 * Finds the picture and title views by id once in the constructor. setArticle then stores the
 * ArticleData and pushes its title and thumbnail into those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** An article card (picture and title) bound from an ArticleData; the layout's binding extends it. */
public abstract class ArticleBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    private ArticleData article;

    protected ArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
    }

    public ArticleData getArticle() {
        return article;
    }

    public void setArticle(ArticleData article) {
        this.article = article;
        titleView.setText(article != null ? article.getTitle() : null);
        // A null article clears the title and gives Glide a null model, so a reused card does not
        // keep the previous picture.
        Glide.with(imageView).load(article != null ? article.getThumbUrl() : null).into(imageView);
    }
}
