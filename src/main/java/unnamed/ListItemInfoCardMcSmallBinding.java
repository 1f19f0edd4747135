/*
 * Binds a small article card, with all views and behaviour inherited.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_info_card_mc_small. */
public class ListItemInfoCardMcSmallBinding extends ArticleItemBinding {
    public ListItemInfoCardMcSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
