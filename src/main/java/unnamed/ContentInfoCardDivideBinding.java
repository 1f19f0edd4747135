package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_divide: a divider between store-page sections. */
public class ContentInfoCardDivideBinding extends ViewsOnlyBinding {
    public ContentInfoCardDivideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
