/*
 * Holds the home toolbar's shake button and icon, found by id once when the binding is built; bind
 * wraps an inflated root without a binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.valdavel.supertaste.R;

/** Binding of view_featured_actionbar, the home toolbar: the shake-campaign button and icon. */
public class ViewFeaturedActionbarBinding extends IdViewBinding {
    public final View shakeButton;
    public final ImageView shakeIcon;

    public ViewFeaturedActionbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Null if the root has no view with this id.
        shakeButton = root.findViewById(R.id.shake_button);
        shakeIcon = root.findViewById(R.id.shake_icon);
    }

    public static ViewFeaturedActionbarBinding bind(View root) {
        return new ViewFeaturedActionbarBinding(null, root);
    }
}
