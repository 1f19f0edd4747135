package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an item included twice in player_divider (first_item, second_item). */
public final class IncludedItemBinding implements ViewBinding {

  public final View rootView;

  public IncludedItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludedItemBinding bind(View view) {
    return new IncludedItemBinding(view);
  }
}
