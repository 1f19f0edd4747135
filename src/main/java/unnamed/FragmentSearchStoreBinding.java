/*
 * Concrete binding for the store search layout; it adds nothing, and FragmentSearchStoreRevBinding
 * finds the refresh layout and list.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_search_store. */
public class FragmentSearchStoreBinding extends FragmentSearchStoreRevBinding {
    public FragmentSearchStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
