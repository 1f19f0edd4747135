/*
 * Orders numeric id strings by integer value, so "9" sorts before "10"; non-numeric strings throw
 * NumberFormatException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OverseasIdComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Integer.parseInt((String) first), Integer.parseInt((String) second));
    }
}
