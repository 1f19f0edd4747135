/*
 * Looks up the store page's views once, in the constructor, by id under the given root, and wraps
 * the toolbar, state layout and logo layout in their own bindings. Load-state and item-count
 * updates are only passed on to the state stubs, which decide what placeholder shows. The refresh
 * layout, list and buttons are left for the screen to wire up.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The store page (activity_info_card_content): toolbar, the rows, the state stubs, and the share and collect buttons.
 */
public abstract class InfoCardContentBinding extends IdViewBinding {
    public final HomeToolbarBinding toolbar;
    public final View backgroundView;
    /**
     * Same id as refreshLayout, so this is the refresh layout itself, typed as a plain View for
     * code that only needs the content area.
     */
    public final View contentLayout;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stubs;
    public final LogoAnimationBinding logoLayout;
    public final View shareButton;
    public final CheckBox collectCheckBox;

    protected InfoCardContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = HomeToolbarBinding.bind(root.findViewById(R.id.toolbar));
        backgroundView = root.findViewById(R.id.activity_info_card_content_frame);
        contentLayout = root.findViewById(R.id.refresh_layout);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stubs = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
        logoLayout = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
        shareButton = root.findViewById(R.id.info_card_share);
        collectCheckBox = root.findViewById(R.id.info_card_collect);
    }

    /**
     * Only forwards to the state stubs; this binding keeps no load state of its own.
     */
    public void bindResource(Resource resource) {
        stubs.setResource(resource);
    }

    public void setItemCount(int itemCount) {
        stubs.setItemCount(itemCount);
    }
}
