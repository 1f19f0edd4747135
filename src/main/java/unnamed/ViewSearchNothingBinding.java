package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_search_nothing, the empty store search. */
public class ViewSearchNothingBinding extends ViewsOnlyBinding {
    public ViewSearchNothingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
