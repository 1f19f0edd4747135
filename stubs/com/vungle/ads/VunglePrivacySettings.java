// Stand-in for the Vungle (Liftoff) ads SDK (not served): only the members this app calls.
package com.vungle.ads;

/** Holds the privacy consent the app sets before the ads start. */
public final class VunglePrivacySettings {
    static volatile Boolean gdprOptIn;
    static volatile String gdprConsentMessageVersion;
    static volatile Boolean ccpaOptIn;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprOptIn = optIn;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
