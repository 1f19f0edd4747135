/*
 * Returns the given int boxed, without reading the context or either key.
 */
package unnamed;

import ads_mobile_sdk.jr0;

public abstract class AdsUtils {
    public static Integer toInteger(jr0 context, String key, String secondKey, int value) {
        return value;
    }
}
