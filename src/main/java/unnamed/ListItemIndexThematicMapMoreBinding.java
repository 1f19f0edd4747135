/*
 * Binds the card that opens all maps of a city. setItem keeps the city string for getItem and
 * writes it into a formatted resource text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** The binding of list_item_index_thematic_map_more: the card that opens all maps of a city. */
public class ListItemIndexThematicMapMoreBinding extends IdViewBinding {
    public final TextView text;
    private String item;

    public ListItemIndexThematicMapMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        text = root.findViewById(R.id.index_map_more_text);
    }

    public static ListItemIndexThematicMapMoreBinding bind(View root) {
        return new ListItemIndexThematicMapMoreBinding(null, root);
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
        // The city is substituted into the index_map_more format string. A null city becomes an
        // empty string, so the text never shows the word "null".
        text.setText(text.getResources().getString(R.string.index_map_more, item == null ? "" : item));
    }
}
