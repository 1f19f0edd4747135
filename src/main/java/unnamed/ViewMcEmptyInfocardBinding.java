package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_mc_empty_infocard, an empty state of the favourites screens. */
public class ViewMcEmptyInfocardBinding extends ViewsOnlyBinding {
    public final Button button;

    public ViewMcEmptyInfocardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        button = root.findViewById(R.id.moreButton);
    }
}
