/*
 * Binds the item_card layout, whose root must be a FrameLayout, to its card_view and text_view
 * children. inflate always inflates without attaching, adds the root to parent itself only when
 * attachToParent is true, and hands the root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding3 implements ViewBinding {
  public final FrameLayout rootView;

  public final CardView cardView;

  public final TextView textView;

  public ItemCardBinding3(FrameLayout rootView, CardView cardView,
      TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding3 bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out with id set to the view it could not
    // find, so the error names the first missing child; card_view is checked before text_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCardBinding3((FrameLayout) rootView, cardView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    CastErrorHelper.fail("Missing required view with ID: ".concat(missingId));
    // fail throws NullPointerException, so this return is never reached.
    return null;
  }
}
