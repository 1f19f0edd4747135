package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A block whose taps go, debounced, to the listener as a secondary click (a shake campaign, a thematic map). The layout's binding extends it. */
public abstract class ThrottledItemBinding extends ViewsOnlyBinding {
    protected ThrottledItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
