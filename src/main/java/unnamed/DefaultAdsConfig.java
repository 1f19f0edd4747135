/*
 * Passes the value of he.Q() to the au0 constructor and adds no behavior of its own.
 */
package unnamed;

import ads_mobile_sdk.he;

public final class DefaultAdsConfig extends ads_mobile_sdk.au0 {
    public DefaultAdsConfig() {
        super(he.Q());
    }
}
