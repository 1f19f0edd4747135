/*
 * Holds the views of the search results page: a filter bar, a category container, and a
 * pull-to-refresh list with its status view. inflate() builds the tree and passes it to bind().
 * bind() casts the LinearLayout root and calls the private constructor, which looks up each view
 * once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.ui.StatusView;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of fragment_search_result. */
public final class FragmentSearchResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final SearchFilterBarBinding filterBar;
    public final LinearLayout categoryContainer;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusView statusView;

    private FragmentSearchResultBinding(LinearLayout root) {
        this.root = root;
        // The filter bar binding receives this whole root, so its ids are searched across the full
        // page, not in their own subtree.
        this.filterBar = SearchFilterBarBinding.bind(root);
        // A LinearLayout that holds the category views; like the other lookups, it is null if the
        // layout has no such id.
        this.categoryContainer = root.findViewById(R.id.category_container);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.statusView = root.findViewById(R.id.status_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is added by hand below, so a null parent
        // works only with attachToParent false.
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchResultBinding bind(View root) {
        // Throws ClassCastException when the inflated root is not a LinearLayout.
        return new FragmentSearchResultBinding((LinearLayout) root);
    }
}
