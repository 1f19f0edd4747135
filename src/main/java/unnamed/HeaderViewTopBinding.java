package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of header_view_top, the top list header. */
public class HeaderViewTopBinding extends ViewsOnlyBinding {
    public HeaderViewTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
