/*
 * Throws a new ConcurrentModificationException each time it is called.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ConcurrentModificationUtil {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
