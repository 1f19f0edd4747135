/*
 * Passes the result of st.Q() to the au0 superclass constructor.
 */
package unnamed;

public final class StConfigHolder extends ads_mobile_sdk.au0 {
    public StConfigHolder() {
        super(ads_mobile_sdk.st.Q());
    }
}
