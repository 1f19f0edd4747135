package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_tag: one tag of an article. */
public class ContentItemTagBinding extends LayoutTagBinding {
    public ContentItemTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
