package unnamed;

import android.view.View;

import com.valdavel.supertaste.R;

/**
 * An empty row (list_item_empty_layout): the place of a carousel with nothing to show.
 */
public abstract class ItemPlaceholderBinding extends IdViewBinding {

    protected ItemPlaceholderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
