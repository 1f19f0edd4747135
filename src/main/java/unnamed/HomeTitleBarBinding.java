/*
 * Title bar binding whose back image and title view are found by id and handed to
 * ImageTitleBinding. setTitle writes to the view at once. Every data-binding hook is overridden to
 * do nothing, so no field change, variable or pending binding ever updates the views.
 */
package unnamed;

import android.view.View;

import com.valdavel.supertaste.R;

/** A title bar (view_home_title_bar): the back image and the title. */
public class HomeTitleBarBinding extends ImageTitleBinding {

    public HomeTitleBarBinding(Object bindingComponent, View root) {
        // The root itself is passed as the last view argument, and there are no observable local
        // fields, hence the count of 0.
        super(bindingComponent, root, 0, root.findViewById(R.id.title_bar_back), root.findViewById(R.id.title_bar_title), root);
        setRootTag(root);
    }

    public static HomeTitleBarBinding bind(View root) {
        return new HomeTitleBarBinding(null, root);
    }

    @Override
    public void setTitle(String title) {
        // Stores the title and sets the text right away, because executeBindings below never
        // copies it to the view.
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Reports no changes and accepts no variables, so the views change only through setTitle.
     */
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
