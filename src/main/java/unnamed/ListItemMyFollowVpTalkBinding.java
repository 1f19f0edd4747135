/*
 * Binds a followed-talent page row. The constructor only forwards to the superclass and tags the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_my_follow_vp_talk, a followed-talent page row. */
public class ListItemMyFollowVpTalkBinding extends ViewsOnlyBinding {
    public ListItemMyFollowVpTalkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Tags the root so the binding can be found from the view.
        setRootTag(root);
    }
}
