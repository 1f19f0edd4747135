package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_sr_article. */
public class ListItemSrArticleBinding extends ItemSearchArticleBinding {
    public ListItemSrArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
