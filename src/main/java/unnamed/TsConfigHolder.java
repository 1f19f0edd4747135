/*
 * Passes the result of ts.Q() to the au0 superclass constructor.
 */
package unnamed;

public final class TsConfigHolder extends ads_mobile_sdk.au0 {
    public TsConfigHolder() {
        super(ads_mobile_sdk.ts.Q());
    }
}
