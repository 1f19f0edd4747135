package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of list_item_thematic_map_day: one day tab of a thematic map. */
public class ListItemThematicMapDayBinding extends ViewsOnlyBinding {
    public final TextView dayText;

    public ListItemThematicMapDayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dayText = root.findViewById(R.id.day_text);
    }
}
