/*
 * Data binding for the web view screen with no variables and no observed fields, so every binding
 * hook is a no-op that reports nothing pending or changed.
 */
package unnamed;

import android.view.View;

import com.valdavel.supertaste.R;

/** The binding of activity_my_web_view (DataBinderMapperImpl's class for it). */
public class ActivityMyWebViewBinding extends WebViewBinding {

    public ActivityMyWebViewBinding(Object bindingComponent, View root) {
        // Declares zero local observable fields, hands the web view found by id to WebViewBinding,
        // and tags the root as bound.
        super(bindingComponent, root, 0, root.findViewById(R.id.web_view));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that this layout uses no variable id.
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
