/*
 * Returns an empty list from CollectionsUtil each time getValue is called.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        List list = Constants.DEFAULT_LIST;
        return CollectionsUtil.emptyList();
    }
}
