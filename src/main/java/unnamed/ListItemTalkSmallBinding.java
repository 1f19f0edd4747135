package unnamed;

import android.view.View;

/** The binding of list_item_talk_small (DataBinderMapperImpl's class for it). */
public class ListItemTalkSmallBinding extends TalentItemBinding {
    public ListItemTalkSmallBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ListItemTalkSmallBinding bind(View root) {
        return new ListItemTalkSmallBinding(null, root);
    }
}
