package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * The binding of list_item_top10_store, a store of the home feed's top 10: rank badge, picture,
 * name, area and its move in the ranking.
 */
public class ListItemTop10StoreBinding extends IdViewBinding {
    public final ImageView sortIcon;
    public final ImageView image;
    public final TextView title;
    public final TextView zone;
    public final TextView positionChange;

    public ListItemTop10StoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        sortIcon = root.findViewById(R.id.top10_store_rank);
        image = root.findViewById(R.id.top10_store_image);
        title = root.findViewById(R.id.top10_store_title);
        zone = root.findViewById(R.id.top10_store_zone);
        positionChange = root.findViewById(R.id.top10_store_change);
    }

    public static ListItemTop10StoreBinding bind(View root) {
        return new ListItemTop10StoreBinding(null, root);
    }
}
