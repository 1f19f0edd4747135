/*
 * Layout binding that adds nothing to ViewsOnlyBinding; the constructor only passes the binding
 * component and root view up.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_result_store_title. */
public class ListItemSearchResultStoreTitleBinding extends ViewsOnlyBinding {
    public ListItemSearchResultStoreTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
