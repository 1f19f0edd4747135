/*
 * Layout binding that only passes the component and root to ItemSearchCollectBinding, which holds
 * all its behaviour.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_sr_store. */
public class ListItemSrStoreBinding extends ItemSearchCollectBinding {
    public ListItemSrStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
