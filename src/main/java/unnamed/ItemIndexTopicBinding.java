package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/**
 * The home feed's top-10 stores (list_item_top10): the city header, the category tabs, the store list with its more button, and the empty and error messages.
 */
public abstract class ItemIndexTopicBinding extends IdViewBinding {
    public final View header;
    public final TextView titleView;
    public final TabLayout tabs;
    public final RecyclerView itemList;
    public final MaterialButton moreView;
    public final View emptyView;
    public final TextView messageView;
    public final View errorView;

    protected ItemIndexTopicBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        header = root.findViewById(R.id.top10_header);
        titleView = root.findViewById(R.id.top10_title);
        tabs = root.findViewById(R.id.top10_tabs);
        itemList = root.findViewById(R.id.top10_list);
        moreView = root.findViewById(R.id.top10_more);
        emptyView = root.findViewById(R.id.top10_empty);
        messageView = root.findViewById(R.id.top10_message);
        errorView = root.findViewById(R.id.top10_retry);
    }
}
