package unnamed;

import android.view.View;

/** The binding of fragment_featured_main (DataBinderMapperImpl's class for it). */
public class FragmentFeaturedMainBinding extends TabbedHomeBinding {
    public FragmentFeaturedMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
