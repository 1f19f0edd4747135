/*
 * Concrete binding for the main search layout; it adds nothing and gets every view lookup from
 * FragmentSearchBinding's constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_search_main. */
public class FragmentSearchMainBinding extends FragmentSearchBinding {
    public FragmentSearchMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
