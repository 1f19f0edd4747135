/*
 * Looks up the y1 constant for an integer in the map from y1.a(), and throws when that value has
 * no entry.
 */
package unnamed;

import ads_mobile_sdk.y1;

public final class EnumResolver {
    public static y1 forNumber(int value) throws Exception {
        y1 result = (y1) y1.a().get(value);
        if (result == null) {
            throw new Exception("Invalid for value enum " + EnumResolver.class.getName() + ": " + value);
        }
        return result;
    }
}
