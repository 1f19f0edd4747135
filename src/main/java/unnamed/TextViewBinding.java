package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the view_not_data binding (TextViewDataBinding): a layout that is one text view. */
public abstract class TextViewBinding extends ViewDataBinding {

  public final TextView textView;

  public TextViewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
