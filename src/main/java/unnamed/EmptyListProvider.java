/*
 * Returns the result of FeatureFlags.isFeatureSeven() on each getValue call.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider implements ValueSupplier2 {

  @Override
  public final Object getValue() {
    List list = Constants.list;
    return FeatureFlags.isFeatureSeven();
  }
}
