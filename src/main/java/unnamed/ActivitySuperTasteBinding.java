/*
 * Holds the main screen's views, looked up once by id from the root, with the included logo layout
 * wrapped in its own binding. bind builds it on an already inflated view with a null binding
 * component.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.BottomNavigationViewEx;

/**
 * The main screen (activity_super_taste): the tab fragments' container, the bottom navigation and
 * the logo animation's two images.
 */
public class ActivitySuperTasteBinding extends IdViewBinding {
    public final FrameLayout fragmentContainer;
    public final BottomNavigationViewEx bottomNavigation;
    public final LogoAnimationBinding animationViews;

    public ActivitySuperTasteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        bottomNavigation = root.findViewById(R.id.bottom_navigation);
        // findViewById returns null if the logo_layout id is missing, and that null is what
        // LogoAnimationBinding.bind receives.
        animationViews = LogoAnimationBinding.bind(root.findViewById(R.id.logo_layout));
    }

    public static ActivitySuperTasteBinding bind(View root) {
        return new ActivitySuperTasteBinding(null, root);
    }
}
