package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_info_card_small, a small store card (LayoutIds.storeItem). */
public class ListItemInfoCardSmallBinding extends ItemBinding2 {
    public ListItemInfoCardSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
