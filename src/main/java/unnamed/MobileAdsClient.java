/*
 * Subclass that passes the value from lz0.Q() to its au0 superclass constructor.
 */
package unnamed;

public final class MobileAdsClient extends ads_mobile_sdk.au0 {
    public MobileAdsClient() {
        super(ads_mobile_sdk.lz0.Q());
    }
}
