// Stand-in for the Pangle mediation adapter of Google Mobile Ads (not served): only the members
// this app calls.
package com.google.ads.mediation.pangle;

/** Holds the personalised-ads consent the app sets before the ads start. */
public class PangleMediationAdapter {
    static volatile int paConsent = -1;

    public static void setPAConsent(int consent) {
        paConsent = consent;
    }
}
