package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the button row of AdBindingAdapter (layout list_item_search_tip): the whole row is
 * the button.
 */
public abstract class ButtonItemBinding extends ViewDataBinding {
    protected ButtonItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
