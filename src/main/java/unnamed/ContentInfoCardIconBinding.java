package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_icon: a spacer between store-page blocks. */
public class ContentInfoCardIconBinding extends ViewsOnlyBinding {
    public ContentInfoCardIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
