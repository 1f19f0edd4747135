package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A row that hands its item to the listener when tapped. The layout's binding extends it. */
public abstract class ItemClickBinding extends ViewsOnlyBinding {
    protected ItemClickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
