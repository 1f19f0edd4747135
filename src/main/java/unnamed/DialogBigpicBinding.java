package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of dialog_bigpic, the full-size picture dialog. */
public class DialogBigpicBinding extends ViewsOnlyBinding {
    public DialogBigpicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
