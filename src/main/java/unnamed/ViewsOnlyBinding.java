/*
 * Base for data bindings of layouts with no variables: each ViewDataBinding hook is a no-op, so
 * subclasses only look views up in their constructors.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the data bindings whose layouts bind no variables: subclasses only look views up. */
public abstract class ViewsOnlyBinding extends ViewDataBinding {

    protected ViewsOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
