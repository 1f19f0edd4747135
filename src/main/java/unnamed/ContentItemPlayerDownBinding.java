/*
 * List block row built on LayoutProductListBinding; the constructor adds nothing but setRootTag on
 * the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_player_down: a list block. */
public class ContentItemPlayerDownBinding extends LayoutProductListBinding {
    public ContentItemPlayerDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
