package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_index_tag: a tag chip of the home feed. */
public class ContentIndexTagBinding extends ViewsOnlyBinding {
    public ContentIndexTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
