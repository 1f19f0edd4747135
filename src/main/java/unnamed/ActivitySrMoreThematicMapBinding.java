/*
 * Wraps the inflated thematic map list layout, whose root must be a LinearLayout, and caches its
 * title row, pull-to-refresh container, list and status view by id once at construction. Callers
 * inflate through either overload, both of which end in bind, or bind an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.ui.StatusView;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of activity_sr_more_thematic_map. */
public final class ActivitySrMoreThematicMapBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final TextView titleView;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusView statusView;

    private ActivitySrMoreThematicMapBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.titleView = root.findViewById(R.id.title_view);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.statusView = root.findViewById(R.id.status_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySrMoreThematicMapBinding inflate(LayoutInflater inflater) {
        // No parent: the view stays unattached and its root layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    public static ActivitySrMoreThematicMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand makes inflate return the layout root, which bind
        // casts.
        View root = inflater.inflate(R.layout.activity_sr_more_thematic_map, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySrMoreThematicMapBinding bind(View root) {
        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivitySrMoreThematicMapBinding((LinearLayout) root);
    }
}
