/*
 * Shows the search list's loading, error and empty states from two inputs, the latest resource and
 * the row count. Each setter stores its value and then re-renders, so the two can arrive in any
 * order. The spinner, the error view and the empty view each appear only while the list has no
 * rows.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * Binding of the players page (search): the list under pull-to-refresh, a spinner while the
 * first page loads, and the error and empty stubs.
 */
public class SearchBinding extends ViewsOnlyBinding {
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View progress;
    public final Stubs stubs;
    public Resource resource;
    public int itemCount;

    /** The stubs of the error (with retry) and empty states. */
    public static final class Stubs {
        public final ViewStubCompat errorStub;
        public final ViewStubCompat emptyStub;
        /**
         * Null until the first error with no rows inflates its stub. A stub inflates only once, so
         * later renders toggle this view instead.
         */
        View errorView;
        View emptyView;

        Stubs(View root) {
            errorStub = root.findViewById(R.id.error_stub);
            emptyStub = root.findViewById(R.id.empty_stub);
        }
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        progress = root.findViewById(R.id.state_progress);
        stubs = new Stubs(root);
    }

    public void setResource(Resource resource) {
        this.resource = resource;
        render();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        render();
    }

    private void render() {
        ResourceStatus status = resource == null ? null : resource.status;
        // Example: a refresh that starts with 20 rows loaded gives LOADING with itemCount 20, so
        // the spinner stays hidden. A null resource hides every state view.
        progress.setVisibility(status == ResourceStatus.LOADING && itemCount == 0 ? View.VISIBLE : View.GONE);
        if (status == ResourceStatus.ERROR && itemCount == 0 && stubs.errorView == null) {
            stubs.errorView = stubs.errorStub.inflate();
        }
        if (stubs.errorView != null) {
            stubs.errorView.setVisibility(status == ResourceStatus.ERROR && itemCount == 0 ? View.VISIBLE : View.GONE);
        }
        // The empty view is inflated the same lazy way as the error view; a SUCCESS with zero rows
        // is what shows the empty state.
        if (status == ResourceStatus.SUCCESS && itemCount == 0 && stubs.emptyView == null) {
            stubs.emptyView = stubs.emptyStub.inflate();
        }
        if (stubs.emptyView != null) {
            stubs.emptyView.setVisibility(status == ResourceStatus.SUCCESS && itemCount == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
