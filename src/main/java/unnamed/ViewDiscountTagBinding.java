/*
 * Adds nothing to DiscountTagBinding; it gives the layout's binding a concrete class built from a
 * component and the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_discount_tag. */
public class ViewDiscountTagBinding extends DiscountTagBinding {
    public ViewDiscountTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
