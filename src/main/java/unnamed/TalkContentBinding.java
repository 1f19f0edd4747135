/*
 * Binds a talent's page: the toolbar, the refreshable list and the state views. The toolbar, the
 * state stubs and the logo animation are included layouts, so each is wrapped in its own nested
 * binding. The resource and the item count are passed through to the state binding, which shows or
 * hides the stubs.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * A talent's page (activity_talk_content): toolbar, the rows and the state stubs.
 */
public abstract class TalkContentBinding extends IdViewBinding {
    public final HomeToolbarBinding toolbar;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stubs;
    public final LogoAnimationBinding animationViews;

    protected TalkContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = HomeToolbarBinding.bind(root.findViewById(R.id.toolbar));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stubs = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
        animationViews = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
    }

    /**
     * Nothing is kept on this binding itself; the state binding alone decides which stub the
     * resource status shows.
     */
    public void setResource(Resource resource) {
        stubs.setResource(resource);
    }

    public void setItemCount(int itemCount) {
        stubs.setItemCount(itemCount);
    }
}
