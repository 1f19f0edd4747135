/*
 * Sets an enabled flag, width, height and visible flag on an ri2 made by ri2.Q() and handed to the
 * superclass; each setter calls b() first, then passes b, cast to ri2, to a static ri2 setter.
 */
package unnamed;

public final class AdConfigBuilder extends ads_mobile_sdk.au0 {
    public AdConfigBuilder() {
        super(ads_mobile_sdk.ri2.Q());
    }

    public final void setEnabled(boolean value) {
        b();
        ads_mobile_sdk.ri2.o((ads_mobile_sdk.ri2) b, value);
    }

    public final void setWidth(int value) {
        b();
        ads_mobile_sdk.ri2.p((ads_mobile_sdk.ri2) b, value);
    }

    public final void setHeight(int value) {
        b();
        ads_mobile_sdk.ri2.q((ads_mobile_sdk.ri2) b, value);
    }

    public final void setVisible(boolean value) {
        b();
        ads_mobile_sdk.ri2.r((ads_mobile_sdk.ri2) b, value);
    }
}
