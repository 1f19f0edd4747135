/*
 * Wraps the inflated search result layout, whose root must be a LinearLayout, and caches the back
 * button, search input, clear button, tabs and pager by id once. Both inflate overloads end in
 * bind, which also accepts a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/** View binding of activity_search_result. */
public final class ActivitySearchResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final EditText searchInput;
    public final TextView clearButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivitySearchResultBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.searchInput = root.findViewById(R.id.search_input);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        // No parent: the view stays unattached and its root layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand makes inflate return the layout root, not the
        // parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchResultBinding bind(View root) {
        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivitySearchResultBinding((LinearLayout) root);
    }
}
