/*
 * Returns whatever FlagValues.create gives, after reading Constants.ITEMS, on every getValue call.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        List list = Constants.ITEMS;
        return FlagValues.create();
    }
}
