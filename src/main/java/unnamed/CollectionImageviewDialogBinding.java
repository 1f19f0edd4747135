package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of collection_imageview_dialog, the picture block of the collection dialog. */
public class CollectionImageviewDialogBinding extends ViewsOnlyBinding {
    public CollectionImageviewDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
