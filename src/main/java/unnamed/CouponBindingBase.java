package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the coupon cards' bindings: their views are found by id and filled by the holders, so
 * there are no variables or expressions to bind.
 */
public abstract class CouponBindingBase extends ViewDataBinding {

    protected CouponBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
