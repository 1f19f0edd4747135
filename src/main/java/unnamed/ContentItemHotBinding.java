package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_hot: a related (hot) article card. */
public class ContentItemHotBinding extends LayoutArticleBinding {
    public ContentItemHotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
