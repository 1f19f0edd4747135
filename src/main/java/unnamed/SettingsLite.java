/*
 * Passes ads_mobile_sdk.xs.Q() straight to the au0 superclass constructor.
 */
package unnamed;

public final class SettingsLite extends ads_mobile_sdk.au0 {
    public SettingsLite() {
        super(ads_mobile_sdk.xs.Q());
    }
}
