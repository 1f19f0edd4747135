/*
 * Holds the views of the players' ranking screen and shows its state stubs from two inputs, the
 * resource and an int state, which the screen sets separately. The constructor finds each view by
 * id, wraps the header and the ad container in bindings and pairs the two stubs in StateView.
 * setResource and setState each store their value and rerun showState, so the stubs always reflect
 * the latest pair.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The views of PlayerLeaderboardActivity (activity_player_leaderboard), bound by
 * ActivityPlayerLeaderboardBinding. State 1 is a loaded, non-empty ranking; the empty stub shows for a
 * loaded ranking in state 0, the error stub for a failed load.
 */
public abstract class PlayerLeaderboardBinding extends ViewsOnlyBinding {
    public final ViewActionbarBackBinding header;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBinding adContainer;
    public final StateView stateView;
    protected PlayerLeaderboardViewModel viewModel;
    protected Resource resource;
    protected int state;

    protected PlayerLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        header = new ViewActionbarBackBinding(bindingComponent, root.findViewById(R.id.header));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        adContainer = new CouponCodeDetailsBinding(bindingComponent, root.findViewById(R.id.ad_container));
        // StateView takes the empty stub first and the error stub second.
        stateView = new StateView(root.findViewById(R.id.empty_stub), root.findViewById(R.id.error_stub));
        setRootTag(root);
    }

    public void setViewModel(PlayerLeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
        showState();
    }

    public void setState(int state) {
        this.state = state;
        showState();
    }

    private void showState() {
        ResourceStatus status = resource == null ? null : resource.status;
        stateView.errorStub.setVisibility(status == ResourceStatus.ERROR ? View.VISIBLE : View.GONE);
        // SUCCESS with state 0 shows the empty stub. SUCCESS with state 1, or LOADING, shows
        // neither. ERROR shows only the error stub, whatever the state. The stubs keep their
        // layout visibility until one of the setters runs.
        stateView.emptyStub.setVisibility(status == ResourceStatus.SUCCESS && state == 0 ? View.VISIBLE : View.GONE);
    }

    /** The empty and error state stubs. */
    public static final class StateView {
        public final ViewStubCompat emptyStub;
        public final ViewStubCompat errorStub;

        StateView(ViewStubCompat emptyStub, ViewStubCompat errorStub) {
            this.emptyStub = emptyStub;
            this.errorStub = errorStub;
        }
    }
}
