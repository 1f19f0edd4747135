/*
 * Passes its binding component and root straight to PlayerAuthorBinding and adds no views or
 * state.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of activity_player_author. */
public class ActivityPlayerAuthorBinding extends PlayerAuthorBinding {
    public ActivityPlayerAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
