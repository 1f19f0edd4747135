/*
 * Holds the location filter dialog's close button and location grid. The views are found once by
 * id, and the root is tagged. inflate returns the concrete
 * DialogFragmentThemacitMapLocationBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;

/** The views of ThematicMapFilterDialog (dialog_fragment_themacit_map_location): close button and location grid. */
public abstract class ThematicMapFilterBinding extends ViewsOnlyBinding {
    public final View closeButton;
    public final RecyclerView recyclerView;

    protected ThematicMapFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.close_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static ThematicMapFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand. When attachToParent is
        // true, parent must be non-null. The binding then wraps the parent's last child, which is
        // the root just added.
        View root = inflater.inflate(R.layout.dialog_fragment_themacit_map_location, parent, false);
        if (attachToParent) parent.addView(root);
        return new DialogFragmentThemacitMapLocationBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
