/*
 * Binds ThematicMapListActivity's views and switches its two state stubs. setResource handles the
 * error stub and hides the empty stub while nothing is loaded. setCount shows the empty stub once
 * the list is loaded and has no maps. setCount reads the stored resource, so setResource must run
 * first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The views of ThematicMapListActivity (activity_thematic_map_list); ActivityThematicMapListBinding
 * binds them. The empty stub shows for a loaded list with no maps, the error stub for a failed load.
 */
public abstract class ThematicMapListBinding extends ViewsOnlyBinding {
    public final View backButton;
    public final TextView titleLabel;
    public final View locationButton;
    public final TextView locationLabel;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StateStubs stateStubs;
    /**
     * Read by setCount; until setResource runs it stays null, and the empty stub stays hidden.
     */
    protected Resource resource;
    protected int count;

    protected ThematicMapListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.back_button);
        titleLabel = root.findViewById(R.id.title_label);
        locationButton = root.findViewById(R.id.location_button);
        locationLabel = root.findViewById(R.id.location_label);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stateStubs = new StateStubs(root.findViewById(R.id.first_stub), root.findViewById(R.id.second_stub));
        setRootTag(root);
    }

    public static ThematicMapListBinding inflate(LayoutInflater inflater) {
        return new ActivityThematicMapListBinding(null, inflater.inflate(R.layout.activity_thematic_map_list, null, false));
    }

    public void setResource(Resource resource) {
        this.resource = resource;
        ResourceStatus status = resource == null ? null : resource.status;
        stateStubs.secondStub.setVisibility(status == ResourceStatus.ERROR ? View.VISIBLE : View.GONE);
        // For SUCCESS or NOINTENT, the empty stub is left as it was; setCount alone decides
        // whether it shows.
        if (status != ResourceStatus.SUCCESS && status != ResourceStatus.NOINTENT) {
            stateStubs.firstStub.setVisibility(View.GONE);
        }
    }

    public void setCount(int count) {
        this.count = count;
        ResourceStatus status = resource == null ? null : resource.status;
        // NOINTENT counts as loaded like SUCCESS. For example, SUCCESS with count 0 shows the
        // empty stub, while count 3 or a LOADING status hides it.
        boolean loaded = status == ResourceStatus.SUCCESS || status == ResourceStatus.NOINTENT;
        stateStubs.firstStub.setVisibility(loaded && count == 0 ? View.VISIBLE : View.GONE);
    }

    /** The empty (first) and error (second) state stubs. */
    public static final class StateStubs {
        public final ViewStubCompat firstStub;
        public final ViewStubCompat secondStub;

        StateStubs(ViewStubCompat firstStub, ViewStubCompat secondStub) {
            this.firstStub = firstStub;
            this.secondStub = secondStub;
        }
    }
}
