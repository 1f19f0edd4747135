package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_search_tip. */
public class ListItemSearchTipBinding extends ViewsOnlyBinding {
    public ListItemSearchTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
