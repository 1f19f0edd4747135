// Stand-in for the mParticle SDK (served as com.mparticle:android-core 5.11.2, which lacks the
// options members this app calls): only the members this app calls.
package com.mparticle;

/** Keeps the options the app starts with; no mParticle server is reached from here. */
public class MParticle {
    static volatile MParticleOptions options;

    public enum Environment { Production, Development, AutoDetect }

    public static void start(MParticleOptions options) {
        MParticle.options = options;
    }
}
