/*
 * Adds a static bind that builds the binding on an already inflated view with a null binding
 * component, passing both straight to InfoCardContentBinding.
 */
package unnamed;

import android.view.View;

/** The binding of activity_info_card_content (DataBinderMapperImpl's class for it). */
public class ActivityInfoCardContentBinding extends InfoCardContentBinding {
    public ActivityInfoCardContentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityInfoCardContentBinding bind(View root) {
        return new ActivityInfoCardContentBinding(null, root);
    }
}
