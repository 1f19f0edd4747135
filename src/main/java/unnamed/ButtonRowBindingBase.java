/*
 * Holds references to the views of a button-row layout, so the binding subclass and callers can
 * reach them directly without a lookup by id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of ButtonRowBinding: a title, a message, a row of two icons and a row of two buttons. */
public abstract class ButtonRowBindingBase extends ViewDataBinding {

  public final Button firstButton;
  public final Button secondButton;
  public final TextView messageText;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final TextView titleText;
  public final LinearLayout iconLayout;
  public final LinearLayout buttonLayout;

  public ButtonRowBindingBase(Object bindingComponent, View root, int localFieldCount, Button firstButton,
      Button secondButton, TextView messageText, ImageView firstIcon, ImageView secondIcon, TextView titleText,
      LinearLayout iconLayout, LinearLayout buttonLayout) {
    // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding. Each view
    // argument is kept in the field of the same name, so callers must pass the views in the order
    // the parameters list them.
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.iconLayout = iconLayout;
    this.buttonLayout = buttonLayout;
  }
}
