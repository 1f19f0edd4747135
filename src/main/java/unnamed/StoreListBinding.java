/*
 * Wraps the dialog_search_area layout as a view binding: both inflate overloads hand the new tree
 * to bind, which casts its root to LinearLayout, and the constructor looks up the close button and
 * recycler view once so callers can reach them as fields.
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

/** View binding of dialog_search_area. */
public final class StoreListBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView closeButton;
    public final RecyclerView recyclerView;

    private StoreListBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoreListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_search_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreListBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new StoreListBinding((LinearLayout) root);
    }
}
