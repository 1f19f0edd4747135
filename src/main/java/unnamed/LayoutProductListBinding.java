package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/** A list block of an article (products, a player's other articles): the adapter sets its manager. */
public abstract class LayoutProductListBinding extends ViewsOnlyBinding {
    public final RecyclerView recyclerView;

    protected LayoutProductListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
