/*
 * Adds a static bind that builds the binding on an already inflated view with a null binding
 * component, passing both straight to ActivityBinding.
 */
package unnamed;

import android.view.View;

/** The binding of activity_recommand_more (DataBinderMapperImpl's class for it). */
public class ActivityRecommandMoreBinding extends ActivityBinding {
    public ActivityRecommandMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityRecommandMoreBinding bind(View root) {
        return new ActivityRecommandMoreBinding(null, root);
    }
}
