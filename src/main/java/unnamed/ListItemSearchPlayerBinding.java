package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_player. */
public class ListItemSearchPlayerBinding extends ViewsOnlyBinding {
    public ListItemSearchPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
