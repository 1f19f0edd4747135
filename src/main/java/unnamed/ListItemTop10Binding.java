package unnamed;

import android.view.View;

/** The binding of list_item_top10 (DataBinderMapperImpl's class for it). */
public class ListItemTop10Binding extends ItemIndexTopicBinding {
    public ListItemTop10Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemTop10Binding bind(View root) {
        return new ListItemTop10Binding(null, root);
    }
}
