package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_big_card_view, a video card of the search results (LayoutIds.itemSearchVideo). */
public class ListItemBigCardViewBinding extends ItemSearchVideoBinding {
    public ListItemBigCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
