/*
 * Passes its binding component and root straight to ThematicMapDetailBinding and adds nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_thematic_map_detail. */
public class ActivityThematicMapDetailBinding extends ThematicMapDetailBinding {
    public ActivityThematicMapDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
