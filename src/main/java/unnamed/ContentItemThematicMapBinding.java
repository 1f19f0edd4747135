/*
 * Thematic map card built on ThrottledItemBinding, like the shake rows; the constructor adds only
 * setRootTag on the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_thematic_map: a thematic map card. */
public class ContentItemThematicMapBinding extends ThrottledItemBinding {
    public ContentItemThematicMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
