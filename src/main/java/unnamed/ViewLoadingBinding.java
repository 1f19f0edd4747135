package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_loading, the loading view (its views are looked up by LoadingViewBinding). */
public class ViewLoadingBinding extends ViewsOnlyBinding {
    public ViewLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
