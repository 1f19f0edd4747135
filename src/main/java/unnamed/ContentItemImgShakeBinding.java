/*
 * Shake campaign picture row built on ThrottledItemBinding, adding nothing but setRootTag on the
 * root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_item_img_shake: a shake campaign picture. */
public class ContentItemImgShakeBinding extends ThrottledItemBinding {
    public ContentItemImgShakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
