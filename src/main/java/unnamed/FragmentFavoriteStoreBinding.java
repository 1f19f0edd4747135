/*
 * Holds the refresh layout, list and status view of the favourite-store fragment, each looked up
 * once by id under a FrameLayout root. inflate never lets the inflater attach the view and adds it
 * to the parent itself only when asked, then hands the view to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.ui.StatusView;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of fragment_favorite_store. */
public final class FragmentFavoriteStoreBinding implements ViewBinding {
    public final FrameLayout root;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusView statusView;

    private FragmentFavoriteStoreBinding(FrameLayout root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.statusView = root.findViewById(R.id.status_view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * There is no one-argument form. With attachToParent true, parent must be non-null.
     */
    public static FragmentFavoriteStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorite_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavoriteStoreBinding bind(View root) {
        // Throws ClassCastException unless root is a FrameLayout.
        return new FragmentFavoriteStoreBinding((FrameLayout) root);
    }
}
