/*
 * Returns CollectionsUtil.secondaryValue() narrowed to int and boxed as Integer.
 */
package unnamed;

import java.util.List;

public final class IntSupplierP implements ValueSupplier2
{
    @Override
    public final Object getValue() {
        List items = Constants.items;
        return (int) CollectionsUtil.secondaryValue();
    }
}
