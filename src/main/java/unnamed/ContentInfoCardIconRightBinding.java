package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_icon_right: an info row with its action at the right. */
public class ContentInfoCardIconRightBinding extends StoreBinding {
    public ContentInfoCardIconRightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
