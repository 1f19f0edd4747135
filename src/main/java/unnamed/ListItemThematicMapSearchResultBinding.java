package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_thematic_map_search_result, a thematic map search result row. */
public class ListItemThematicMapSearchResultBinding extends ViewsOnlyBinding {
    public ListItemThematicMapSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
