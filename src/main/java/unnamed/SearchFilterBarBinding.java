/*
 * Finds the place and sort filter views of the search filter bar.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** View binding of view_search_filter_bar: the place and sort filters over search results. */
public final class SearchFilterBarBinding {
    public final View root;
    public final TextView placeFilter;
    public final TextView sortFilter;

    private SearchFilterBarBinding(View root) {
        this.root = root;
        placeFilter = root.findViewById(R.id.place_filter);
        sortFilter = root.findViewById(R.id.sort_filter);
    }

    /**
     * Looks up filter_bar inside the given view first, so root holds the bar itself and not the
     * view that was passed in.
     */
    public static SearchFilterBarBinding bind(View root) {
        return new SearchFilterBarBinding(root.findViewById(R.id.filter_bar));
    }
}
