/*
 * Passes its binding component and root straight to ThematicMapListBinding and adds nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_thematic_map_list. */
public class ActivityThematicMapListBinding extends ThematicMapListBinding {
    public ActivityThematicMapListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
