/*
 * Adds a static bind that builds the binding on an already inflated view with a null binding
 * component, passing both straight to PlayListBinding.
 */
package unnamed;

import android.view.View;

/** The binding of activity_content_playlist (DataBinderMapperImpl's class for it). */
public class ActivityContentPlaylistBinding extends PlayListBinding {
    public ActivityContentPlaylistBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityContentPlaylistBinding bind(View root) {
        return new ActivityContentPlaylistBinding(null, root);
    }
}
