/*
 * Binds the home screen's views once, when the binding is built from its root view. The toolbar is
 * wrapped in its own nested binding. The tabs, the pager and the overlay are kept as plain views
 * for the screen's code to wire together.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/** Binding of the home screen (fragment_featured_main): toolbar, category tabs, pages, overlay. */
public abstract class TabbedHomeBinding extends IdViewBinding {
    public final ViewFeaturedActionbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View overlayView;

    protected TabbedHomeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // The toolbar is an included layout, so its root is found by id and handed to its own
        // binding rather than kept as a bare view.
        toolbar = ViewFeaturedActionbarBinding.bind(root.findViewById(R.id.toolbar));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        overlayView = root.findViewById(R.id.overlay_view);
    }
}
