/*
 * Wraps the inflated favorites layout, whose root must be a LinearLayout, and caches its back
 * button, tabs and pager by id once at construction. Both inflate overloads end in bind, which can
 * also wrap a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/** View binding of activity_favorite. */
public final class ActivityFavoriteBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityFavoriteBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityFavoriteBinding inflate(LayoutInflater inflater) {
        // No parent: the view is left unattached and its root layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    public static ActivityFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand makes inflate return the layout root itself,
        // which bind then casts.
        View root = inflater.inflate(R.layout.activity_favorite, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFavoriteBinding bind(View root) {
        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivityFavoriteBinding((LinearLayout) root);
    }
}
