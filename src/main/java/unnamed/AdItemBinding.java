/*
 * Keeps the ad card's seven views as final fields, filled once by the constructor after the root
 * and field count go to ViewDataBinding. The concrete binding supplies setItem, and item is a
 * public field that nothing in this class writes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ad item card binding (FragmentItemBinding, list_item_player_no): picture, badge,
 * label and title, bound from an ItemAdData.
 */
public abstract class AdItemBinding extends ViewDataBinding {

  public final ImageView imageView1;
  public final ImageView imageView2;
  public final RelativeLayout centerImage;
  public final ConstraintLayout imageView;
  public final ImageView topLayer;
  public final TextView textView1;
  public final TextView textView2;

  public ItemAdData item;

  public AdItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1,
      ImageView imageView2, RelativeLayout centerImage, ConstraintLayout imageView, ImageView topLayer,
      TextView textView1, TextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.centerImage = centerImage;
    this.imageView = imageView;
    this.topLayer = topLayer;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Abstract: how an ItemAdData reaches the picture, badge and text views is decided by the
   * concrete binding.
   */
  public abstract void setItem(ItemAdData item);
}
