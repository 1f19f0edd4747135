/*
 * Holds the refresh layout, list, more view and status view of the collected-article fragment,
 * each looked up once by id under a FrameLayout root. inflate never lets the inflater attach the
 * view and adds it to the parent itself only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.ui.StatusView;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** View binding of fragment_collect_article. */
public final class FragmentCollectBinding implements ViewBinding {
    public final FrameLayout root;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView moreView;
    public final StatusView statusView;

    private FragmentCollectBinding(FrameLayout root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.moreView = root.findViewById(R.id.more_view);
        this.statusView = root.findViewById(R.id.status_view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * This binding has no one-argument inflate. With attachToParent true, parent must be non-null.
     */
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collect_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCollectBinding bind(View root) {
        // Throws ClassCastException unless root is a FrameLayout.
        return new FragmentCollectBinding((FrameLayout) root);
    }
}
