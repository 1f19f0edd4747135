/*
 * Compares two kl2 objects by a.a.e(), passing the second argument first so the order
 * Integers.compare gives is reversed.
 */
package unnamed;

import java.util.Comparator;

public final class AdScoreComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Integers.compare(
                ((ads_mobile_sdk.kl2) second).a.a.e(), ((ads_mobile_sdk.kl2) first).a.a.e());
    }
}
