package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_msg: a message with links. */
public class ContentItemMsgBinding extends RichTextBinding {
    public ContentItemMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
