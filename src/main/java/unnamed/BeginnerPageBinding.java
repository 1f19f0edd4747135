package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of beginner_page, the first-start guide page. */
public class BeginnerPageBinding extends ViewsOnlyBinding {
    public BeginnerPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
