package unnamed;

import android.view.View;

/**
 * A binding's click callback: forwards each click to the binding with the source id it was made
 * with, so one binding can tell its clickable views apart.
 */
public final class CallbackClickListener implements View.OnClickListener {

  public final Listener listener;
  public final int sourceId;

  public CallbackClickListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  public interface Listener {
    void onClick(int sourceId, View callbackView);
  }
}
