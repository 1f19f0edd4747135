package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/** Generated-style base of content_item_more: a clickable "more" row drawn as a picture. */
public abstract class ImageLayoutBinding extends LayoutClickableTextBinding {
    public final ImageView image;

    protected ImageLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
