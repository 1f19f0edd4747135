package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_title: a heading of an article. */
public class ContentItemTitleBinding extends LayoutStringBinding {
    public ContentItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
