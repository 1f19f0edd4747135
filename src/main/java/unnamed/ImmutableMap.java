/*
 * Hands a map to qk1; a null map throws NullPointerException before qk1's constructor runs.
 */
package unnamed;

import ads_mobile_sdk.qk1;

import java.util.Map;
import java.util.Objects;

public final class ImmutableMap extends qk1
{
    public ImmutableMap(Map map)
    {
        super(Objects.requireNonNull(map));
    }
}
