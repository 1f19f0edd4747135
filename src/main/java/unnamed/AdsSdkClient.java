/*
 * Subclass that hands the value from nb2.Q() to its au0 superclass constructor.
 */
package unnamed;

public final class AdsSdkClient extends ads_mobile_sdk.au0 {
    public AdsSdkClient() {
        super(ads_mobile_sdk.nb2.Q());
    }
}
