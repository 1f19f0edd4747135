package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_actionbar_back_talk, the top bar of the talk page. */
public class ViewActionbarBackTalkBinding extends ViewsOnlyBinding {
    public ViewActionbarBackTalkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
