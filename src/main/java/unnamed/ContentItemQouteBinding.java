/*
 * Quote row built on CornerTitleBinding; the constructor adds nothing but setRootTag on the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_qoute: a quote. */
public class ContentItemQouteBinding extends CornerTitleBinding {
    public ContentItemQouteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
