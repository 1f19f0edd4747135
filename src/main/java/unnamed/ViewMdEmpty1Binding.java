package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_md_empty1, an empty state of the member coupons. */
public class ViewMdEmpty1Binding extends ViewsOnlyBinding {
    public ViewMdEmpty1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
