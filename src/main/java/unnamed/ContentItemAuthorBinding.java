/*
 * Author row that reuses TrackBinding unchanged apart from setRootTag on the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_author: the author row. */
public class ContentItemAuthorBinding extends TrackBinding {
    public ContentItemAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
