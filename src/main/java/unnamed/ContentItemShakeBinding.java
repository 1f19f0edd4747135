package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_shake: a shake campaign link. */
public class ContentItemShakeBinding extends ThrottledItemBinding {
    public ContentItemShakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
