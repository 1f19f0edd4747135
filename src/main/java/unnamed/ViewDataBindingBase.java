package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-style base of a picture row with a title (content_item_img); the subclass binds them. */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    protected String title;
    protected String imageUrl;
    protected String subtitle;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setTitle(String title);

    public abstract void setImageUrl(String imageUrl);

    /** The picture's caption; the row keeps it for the screens that read it back. */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
