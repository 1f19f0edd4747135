/*
 * Passes ads_mobile_sdk.cl1.Q() straight to the au0 superclass constructor.
 */
package unnamed;

public final class ConfigLite extends ads_mobile_sdk.au0 {
    public ConfigLite() {
        super(ads_mobile_sdk.cl1.Q());
    }
}
