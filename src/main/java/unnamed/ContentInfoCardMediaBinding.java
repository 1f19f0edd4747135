package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_media: the store name and its styled caption. */
public class ContentInfoCardMediaBinding extends SpannedBinding {
    public ContentInfoCardMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
