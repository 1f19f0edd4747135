/*
 * Returns CollectionsUtil.count() cast to int and boxed as an Object value.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier implements IntSupplier {

    @Override
    public final Object getValue() {

        List items = DefaultValues.items;

        return (int) CollectionsUtil.count();
    }
}
