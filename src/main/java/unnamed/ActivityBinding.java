/*
 * Holds the views of the more-recommendations screen, found by id from the root once, when the
 * binding is built. The included title bar, state stub and logo layouts are wrapped in their own
 * bindings. setResource and setCount forward load state and item count to the state stub's
 * binding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * "More recommendations" (activity_recommand_more): title bar, the cards and the state stubs.
 */
public abstract class ActivityBinding extends IdViewBinding {
    public final HomeTitleBarBinding titleBar;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stubLayout;
    public final LogoAnimationBinding logoLayout;

    protected ActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id missing from the layout, and that null is what the
        // wrapping bind call receives.
        titleBar = HomeTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stubLayout = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
        logoLayout = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
    }

    public RecommendViewModel viewModel;

    public void setViewModel(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The screen's state is not kept here; the stub binding holds whatever it is given.
     */
    public void setResource(Resource resource) {
        stubLayout.setResource(resource);
    }

    public void setCount(int count) {
        stubLayout.setItemCount(count);
    }
}
