/*
 * Declares a single-method factory that builds a FontHandle from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface FontFactory {

  FontHandle create(Context context);
}
