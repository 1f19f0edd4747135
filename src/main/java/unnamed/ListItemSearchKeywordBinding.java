/*
 * Gives list_item_search_keyword its binding class by passing component and root straight to
 * ItemSearchKeywordBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_keyword. */
public class ListItemSearchKeywordBinding extends ItemSearchKeywordBinding {
    public ListItemSearchKeywordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
