package unnamed;

import java.util.Comparator;

/**
 * Compares keys as integers, so "9" sorts before "10". A non-numeric key throws
 * NumberFormatException.
 */
public final class OverseasIdComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ValueComparison.compareValues(Integer.parseInt((String) first), Integer.parseInt((String) second));
    }
}
