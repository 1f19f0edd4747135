/*
 * Abstract base for the store search page binding: once the base binding is built, it finds the
 * pull-to-refresh layout and the list by id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** Binding of the store search page (fragment_search_store): the grid of places to search in. */
public abstract class FragmentSearchStoreRevBinding extends ViewsOnlyBinding {
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Protected, so only subclasses can create it; an id absent from the layout leaves its field
     * null.
     */
    protected FragmentSearchStoreRevBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
