/*
 * Builder for the message it wraps; enableAdShield calls b(), passes ADSHIELD's number to m7.p,
 * ORs 1 into the value from m7.o, stores that through m7.q, and returns this for chaining.
 */
package unnamed;

public final class AdShieldBuilder extends ads_mobile_sdk.au0 {
    public AdShieldBuilder() {
        super(ads_mobile_sdk.m7.Q());
    }

    public final AdShieldBuilder enableAdShield() {
        ads_mobile_sdk.k7 type = ads_mobile_sdk.k7.ADSHIELD;
        b();
        ads_mobile_sdk.m7 message = (ads_mobile_sdk.m7) this.b;
        message.getClass();
        ads_mobile_sdk.m7.p(message, type.getNumber());
        ads_mobile_sdk.m7.q(message, ads_mobile_sdk.m7.o(message) | 1);
        return this;
    }
}
