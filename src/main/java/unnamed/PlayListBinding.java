/*
 * Bound views of the video playlist screen. The constructor looks up the toolbar, refresh layout,
 * list, state layout and logo layout by id, and wraps three of them in their own bindings.
 * setResource and setItemCount only forward to the state view binding, which decides what state
 * shows.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * A video playlist (activity_content_playlist): header, the videos and the state stubs.
 */
public abstract class PlayListBinding extends IdViewBinding {
    public final HomeToolbarBinding header;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stateView;
    public final LogoAnimationBinding logoAnimation;

    protected PlayListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        header = HomeToolbarBinding.bind(root.findViewById(R.id.toolbar));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // stateView receives every resource and item count this binding is given.
        stateView = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
        logoAnimation = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
    }

    public void setResource(Resource resource) {
        stateView.setResource(resource);
    }

    public void setItemCount(int itemCount) {
        stateView.setItemCount(itemCount);
    }
}
