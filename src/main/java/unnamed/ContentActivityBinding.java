/*
 * Binds the article screen's views once in the constructor by id lookups on the root, wrapping the
 * toolbar, state stub and logo layer in their own bindings. List state (resource, result count,
 * visibility) is forwarded to the nested state binding, which decides whether its empty or error
 * layer shows.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The article page (activity_content): toolbar, the article rows, the full-screen video container, the state stubs and the share and collect buttons.
 */
public abstract class ContentActivityBinding extends IdViewBinding {
    public final HomeToolbarBinding toolbar;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ViewStatusBinding stateLayout;
    public final LogoAnimationBinding animationLayout;
    public final FrameLayout contentContainer;
    public final View bottomActions;
    public final View shareButton;
    public final CheckBox favoriteButton;

    protected ContentActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Each included layout is bound from the view found by its id, so these ids must be
        // present in the layout for the nested bindings to work.
        toolbar = HomeToolbarBinding.bind(root.findViewById(R.id.toolbar));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        stateLayout = ViewStatusBinding.bind(root.findViewById(R.id.state_layout));
        animationLayout = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
        contentContainer = root.findViewById(R.id.content_fullscreen);
        bottomActions = root.findViewById(R.id.content_bottom);
        shareButton = root.findViewById(R.id.content_share);
        favoriteButton = root.findViewById(R.id.content_favorite);
    }

    public void setResource(Resource resource) {
        stateLayout.setResource(resource);
    }

    public void setResultCount(int count) {
        stateLayout.setItemCount(count);
    }

    /** Shows or hides the list's state layer (empty and error stubs). */
    public void setEmptyVisibility(int visibility) {
        // Acts on the state layer's root view, so it hides or shows the empty and error layers
        // together whatever the resource or count.
        stateLayout.getRoot().setVisibility(visibility);
    }
}
