/*
 * Base binding for a layout holding one image view and one text view. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps both views as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
