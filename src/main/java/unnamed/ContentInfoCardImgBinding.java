/*
 * A views-only binding for the picture row; the constructor only adds setRootTag on the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_img: a picture row. */
public class ContentInfoCardImgBinding extends ViewsOnlyBinding {
    public ContentInfoCardImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
