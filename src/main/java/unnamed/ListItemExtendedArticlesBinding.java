/*
 * Binds an extended-article row, with all views and behaviour inherited.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_extended_articles, an extended-article row (LayoutIds.newsArticle). */
public class ListItemExtendedArticlesBinding extends NewsArticleBinding {
    public ListItemExtendedArticlesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
    }
}
