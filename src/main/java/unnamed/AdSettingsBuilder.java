/*
 * Passes the result of iw0.Q() to the au0 constructor and adds nothing else.
 */
package unnamed;

public final class AdSettingsBuilder extends ads_mobile_sdk.au0 {
    public AdSettingsBuilder() {
        super(ads_mobile_sdk.iw0.Q());
    }
}
