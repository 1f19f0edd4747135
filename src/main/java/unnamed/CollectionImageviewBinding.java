package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of collection_imageview, the picture block of the collection detail screen. */
public class CollectionImageviewBinding extends ViewsOnlyBinding {
    public CollectionImageviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
