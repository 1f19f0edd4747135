package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_talk_top, the top row of a talk page. */
public class ListItemTalkTopBinding extends ViewsOnlyBinding {
    public ListItemTalkTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
