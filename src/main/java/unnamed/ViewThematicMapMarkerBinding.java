/*
 * Holds a map marker layout's label and pin, looked up by id once when the binding is built; the
 * base binds no variables, so whatever these views show has to be set on these fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_thematic_map_marker: a store's name bubble over its pin. */
public class ViewThematicMapMarkerBinding extends ViewsOnlyBinding {
    public final TextView markerLabel;
    public final ImageView markerPin;

    public ViewThematicMapMarkerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        markerLabel = root.findViewById(R.id.marker_label);
        markerPin = root.findViewById(R.id.marker_pin);
    }
}
