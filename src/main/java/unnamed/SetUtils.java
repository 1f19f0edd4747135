package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Static utility methods pertaining to {@link Set} instances.
 */
public abstract class SetUtils {
    /**
     * Returns an unmodifiable set of the given elements; a null element throws,
     * a duplicate element is reported as a failure.
     */
    public static <T> Set<T> unmodifiableSetOf(final T[] elements) {
        HashSet<T> m = new HashSet<>(elements.length);

        for (final T t : elements) {
            Objects.requireNonNull(t);
            if (!m.add(t)) {
                Failures.fail("duplicate element: ", t);
                return null;
            }
        }

        return Collections.unmodifiableSet(m);
    }
}
