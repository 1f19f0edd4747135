/*
 * Adds nothing to ArticleBinding; it only passes the binding component and the root view up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The article page's related-article card. */
public abstract class LayoutArticleBinding extends ArticleBinding {
    protected LayoutArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
