/*
 * Binds the title bar of a more-results screen. setTitle writes the text at once, so nothing is
 * ever deferred, and the hooks that would run pending bindings do nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_actionbar_back_searchresultmore: the top bar of a "more results" screen, back image and title. */
public class ViewActionbarBackSearchresultmoreBinding extends ImageTitleBinding {

    public ViewActionbarBackSearchresultmoreBinding(DataBindingComponent bindingComponent, View root) {
        // The back button and title view are found by id in the root and handed, with the root
        // itself, to ImageTitleBinding.
        super(bindingComponent, root, 0, root.findViewById(R.id.back_button), root.findViewById(R.id.title_view), root);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        // The title is kept in the field as well as shown.
        this.title = title;
        titleView.setText(title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 38 is "title" in the mapper's BR names.
        if (variableId == 38) {
            setTitle((String) value);
            return true;
        }
        // Any other variable id is refused.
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
        // Always false, since setTitle leaves nothing pending.
        return false;
    }
}
