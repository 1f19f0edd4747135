/*
 * Subclasses pass in the inflated root. The constructor finds the list views by id and binds the
 * included state layer, and the two setters only forward to that layer.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * Binding of a feed list (fragment_list_base): the pull-to-refresh list and its state layer,
 * which setResource and setItemCount drive.
 */
public abstract class FragmentIndexBinding extends IdViewBinding {
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stateLayout;

    /**
     * The lookups run after super, in the order the fields are declared. The state layer's view
     * must exist for ViewStatusBinding.bind.
     */
    protected FragmentIndexBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stateLayout = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
    }

    public void setResource(Resource resource) {
        stateLayout.setResource(resource);
    }

    public void setItemCount(int itemCount) {
        stateLayout.setItemCount(itemCount);
    }
}
