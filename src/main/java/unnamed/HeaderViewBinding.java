/*
 * Binds the list header layout without looking up any child views; it only tags the root with
 * setRootTag so the data-binding runtime can map that view back to this binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of header_view, a list header. */
public class HeaderViewBinding extends ViewsOnlyBinding {
    public HeaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
