package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the view_actionbar_back_and_car binding (ContentBinding): an action bar with a round
 * image, a title (primary) and a split bar; secondary is kept for the screens that set it.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

  public final ImageView circleImageView;
  public final TextView primaryText;
  public final View splitBar;

  public String primary;
  public String secondary;

  public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView circleImageView,
      TextView primaryText, View splitBar) {
    super(bindingComponent, root, localFieldCount);
    this.circleImageView = circleImageView;
    this.primaryText = primaryText;
    this.splitBar = splitBar;
  }

  public abstract void setPrimary(String primary);

  public abstract void setSecondary(String secondary);
}
