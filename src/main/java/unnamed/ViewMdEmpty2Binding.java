package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_md_empty2, an empty state of the member coupons. */
public class ViewMdEmpty2Binding extends ViewsOnlyBinding {
    public ViewMdEmpty2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
