package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The article page's plain text row (a heading). */
public abstract class LayoutStringBinding extends StringBinding {
    protected LayoutStringBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
