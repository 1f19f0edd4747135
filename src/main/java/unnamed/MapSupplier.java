/*
 * get returns the inherited field a as is; the map is handed to the superclass constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class MapSupplier extends ads_mobile_sdk.e implements Supplier {
  public MapSupplier(LinkedHashMap linkedHashmap) {
    super(linkedHashmap);
  }

  @Override
  public final Object get() {
    return this.a;
  }
}
