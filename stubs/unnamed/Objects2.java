// Stand-in for a part of Glide that the copies in unnamed use under their own names (not usable as such from the served Glide):
// its Preconditions.
package unnamed;

import java.util.Collection;

public final class Objects2 {
    private Objects2() {
    }

    public static Object requireNonNull(Object value) {
        return requireNonNull(value, "Argument must not be null");
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Collection checkNotEmpty(Collection collection) {
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        return collection;
    }
}
