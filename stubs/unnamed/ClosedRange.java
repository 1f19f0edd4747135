// Stand-in for kotlin.ranges.ClosedRange as the copy LongRange implements it (the served interface's
// contains() has no Java default, and the copy does not implement it).
package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> {
    T getStart();

    T getEndInclusive();

    boolean isEmpty();

    /** Whether the value lies in the range. */
    default boolean contains(T value) {
        return value.compareTo(getStart()) >= 0 && value.compareTo(getEndInclusive()) <= 0;
    }
}
