package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A row whose taps are debounced by the adapter before they reach the listener. The layout's binding extends it. */
public abstract class DebouncedClickBinding extends ViewsOnlyBinding {
    protected DebouncedClickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
