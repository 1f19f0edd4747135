/*
 * Binds one city tab of the thematic maps. show sets the label, the selected flag and the matching
 * colours in a single call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** The binding of list_item_index_thematic_map_loaction_tag: a city tab, marked when selected. */
public class ListItemIndexThematicMapLoactionTagBinding extends IdViewBinding {
    public final TextView text;

    public ListItemIndexThematicMapLoactionTagBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        text = root.findViewById(R.id.tag_text);
    }

    public static ListItemIndexThematicMapLoactionTagBinding bind(View root) {
        return new ListItemIndexThematicMapLoactionTagBinding(null, root);
    }

    public void show(String label, boolean selected) {
        text.setText(label);
        // Setting the selected flag lets any selector drawable in the layout follow the tab state.
        text.setSelected(selected);
        // Fixed ARGB colours per state, reapplied on every call so a recycled tab never keeps the
        // other state's look.
        text.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
        text.setBackgroundColor(selected ? 0xFFE61919 : 0xFFEEEEEE);
    }
}
