/*
 * Collects elements into one value that is null for none, the element itself for one, and an
 * ArrayList for two or more, appending to that list in place once it exists.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CollectionUtils3 {

    public static Object identity(Object value) {
        return value;
    }

    public static Object identityWithDefault(Object value, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, value is replaced by null.
        return identity((mask & 1) != 0 ? null : value);
    }

    public static final Object append(Object current, Object element) {
        if (current == null) {
            return identity(element);
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return identity(current);
        } else {
            // The second element turns the lone value into a list with capacity 4.
            ArrayList list = new ArrayList<>(4);
            list.add(current);
            list.add(element);
            return identity(list);
        }
    }
}
