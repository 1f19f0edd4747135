package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A block that opens its linked article. The layout's binding extends it. */
public abstract class ArticleLinkBinding extends ViewsOnlyBinding {
    protected ArticleLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
