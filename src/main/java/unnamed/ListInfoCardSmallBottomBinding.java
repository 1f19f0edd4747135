package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_info_card_small_bottom, the bottom row of a store page's small info card (its other information). */
public class ListInfoCardSmallBottomBinding extends StringBinding {
    public ListInfoCardSmallBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
