/*
 * Abstract data binding holding an image view, a title text view and a root view, all passed in by
 * subclasses, plus a title value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView titleView;
  public final View rootView;

  public String title;

  public ImageTitleBinding(
          Object bindingComponent,
          View root,
          int localFieldCount,
          ImageView imageView,
          TextView titleView,
          View rootView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.rootView = rootView;
  }

  public String getTitle() {
        return title;
  }

    /**
     * Subclasses decide how a new title reaches the views; getTitle only returns the stored field.
     */
    public abstract void setTitle(String title);
}
