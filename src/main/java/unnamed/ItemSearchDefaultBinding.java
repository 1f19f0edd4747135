package unnamed;

import android.view.View;

import com.valdavel.supertaste.R;

/**
 * A row of a type the list does not show (list_item_default): an empty line.
 */
public abstract class ItemSearchDefaultBinding extends IdViewBinding {

    protected ItemSearchDefaultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
