/*
 * Wraps a parameter map by passing it unchanged to the qk1 constructor.
 */
package unnamed;

import ads_mobile_sdk.qk1;

import java.util.Map;

public final class MapBackedParams extends qk1
{
    public MapBackedParams(final Map params) {
        super(params);
    }
}
