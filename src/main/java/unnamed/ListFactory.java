package unnamed;

import java.util.Collections;
import java.util.List;

/** Empty-list helpers: emptyList() for the beans and screens, create() for ListSupplier's flag. */
public final class ListFactory {
    private ListFactory() {
    }

    /** The shared immutable empty list. */
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /** The default value of a list flag when no flag store is reachable: an empty list. */
    public static Object create() {
        return Collections.emptyList();
    }
}
