/*
 * Binds a home-feed section header. The image and container go to the superclass, and the title
 * view is found here. setTitle writes the text directly, so the binding lifecycle methods below
 * have nothing to do.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;


import com.valdavel.supertaste.R;

/** The binding of list_item_big_card: a section header of the home feed (its title). */
public class ListItemBigCardBinding extends ItemCardBinding2 {
    public final TextView titleView;

    public ListItemBigCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.big_card_image), root.findViewById(R.id.big_card_container));
        titleView = root.findViewById(R.id.big_card_title);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
        // A null or empty title hides the view with GONE, so it takes no space. For example, ""
        // gives GONE and "Hot" gives VISIBLE.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Left empty because setTitle already writes to the view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, since nothing is ever deferred.
        return false;
    }
}
