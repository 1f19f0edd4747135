/*
 * Finds the article card's picture, title, info line and check box by id once, at construction.
 * setViewModel stores the article and fills the first three views through ArticleViews.show. The
 * check box is left for the caller to bind.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * An article card of the home feed (list_item_index_article) with its collect check box.
 */
public abstract class ItemArticleCheckBinding extends IdViewBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView infoText;
    public final CheckBox checkBox;

    protected ItemArticleCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.index_article_image);
        titleText = root.findViewById(R.id.index_article_title);
        infoText = root.findViewById(R.id.index_article_info);
        checkBox = root.findViewById(R.id.index_article_check);
    }

    /**
     * Public, and also set by setViewModel; assigning it directly skips ArticleViews.show, so the
     * views are not updated.
     */
    public Article viewModel;

    public Article getViewModel() {
        return viewModel;
    }

    /** Shows the article: picture, title, category and date. */
    public void setViewModel(Article viewModel) {
        this.viewModel = viewModel;
        ArticleViews.show(viewModel, image, titleText, infoText);
    }
}
