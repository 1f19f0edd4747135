package unnamed;

import android.os.IBinder;

/**
 * Converts an IBinder into another object.
 */
public interface BinderConverter {
  /**
   * Map an IBinder to an object.
   */
  Object convert(IBinder binder);
}
