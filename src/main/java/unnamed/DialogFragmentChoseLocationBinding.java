/*
 * Binds the location chooser's root with no view fields of its own; after the base constructor it
 * passes the root to setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_fragment_chose_location, the location chooser dialog. */
public class DialogFragmentChoseLocationBinding extends ViewsOnlyBinding {
    public DialogFragmentChoseLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
