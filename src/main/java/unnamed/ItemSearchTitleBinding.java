package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * The row that ends a list (list_item_title_category): there is nothing more to load.
 */
public abstract class ItemSearchTitleBinding extends IdViewBinding {
    public final TextView titleView;

    protected ItemSearchTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_category_text);
    }
}
