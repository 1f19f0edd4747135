/*
 * Each get call returns a new ads_mobile_sdk.z93 instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class NewInstanceSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.z93();
    }
}
