/*
 * An ad component that accepts an event callback and can be shown over an Activity.
 */
package unnamed;

import android.app.Activity;

public interface  AdShowable extends AdComponent {
  void setAdEventCallback(AdEventCallback adEventCallback);
  void show(Activity activity);
}
