/*
 * Layout binding that exposes the single text view naming one location, found once when the
 * binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of list_item_thematic_map_location: one location of the thematic map filter. */
public class ListItemThematicMapLocationBinding extends ViewsOnlyBinding {
    public final TextView locationName;

    public ListItemThematicMapLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the root has no view with this id, so locationName is
        // null for such a layout.
        locationName = root.findViewById(R.id.location_name);
    }
}
