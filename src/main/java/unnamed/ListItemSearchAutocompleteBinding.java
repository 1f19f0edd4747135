/*
 * Gives list_item_search_autocomplete its binding class: the constructor forwards component and
 * root to ItemSearchAutocompleteBinding and skips setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_autocomplete. */
public class ListItemSearchAutocompleteBinding extends ItemSearchAutocompleteBinding {
    public ListItemSearchAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
