package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_big_card_exclusive, an exclusive big card row. */
public class ListItemBigCardExclusiveBinding extends ViewsOnlyBinding {
    public ListItemBigCardExclusiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
