package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/**
 * Binding of layout_nested: the thematic maps that hold a store (a NestedAdapter list) and the
 * "clear" bar shown when there is more than one.
 */
public class NestedBinding extends ViewsOnlyBinding {
    public final RecyclerView recyclerView;
    public final View container;

    public NestedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        container = root.findViewById(R.id.container);
        setRootTag(root);
    }
}
