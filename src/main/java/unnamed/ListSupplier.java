/*
 * Supplies the list that ListFactory.create returns on each getValue call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        List list = SharedLists.DEFAULT;
        return ListFactory.create();
    }
}
