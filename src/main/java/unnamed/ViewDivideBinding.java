package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the view_divide binding (RootLayoutBinding): a divider line with no variables. */
public abstract class ViewDivideBinding extends ViewDataBinding {

  public ViewDivideBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
