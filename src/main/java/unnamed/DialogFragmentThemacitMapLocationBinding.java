/*
 * Adds nothing to ThematicMapFilterBinding; it only passes the binding component and root view on
 * to that base constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_fragment_themacit_map_location. */
public class DialogFragmentThemacitMapLocationBinding extends ThematicMapFilterBinding {
    public DialogFragmentThemacitMapLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
