package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/**
 * The home feed's newest thematic maps by city (list_item_index_thematic_map): the city tabs and the map cards of the chosen city.
 */
public abstract class ItemThematicMapBinding extends IdViewBinding {
    public final RecyclerView locationList;
    public final RecyclerView itemList;

    protected ItemThematicMapBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        locationList = root.findViewById(R.id.index_map_locations);
        itemList = root.findViewById(R.id.index_map_items);
    }
}
