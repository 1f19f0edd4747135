package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_index_tag_more: the more-tags chip of the home feed. */
public class ContentIndexTagMoreBinding extends ViewsOnlyBinding {
    public ContentIndexTagMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
