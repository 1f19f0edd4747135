// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (ri, not served):
// the app's volume state. Only the fields read.
package ads_mobile_sdk;

public class ri {
    /** The app's volume, 0..1. */
    public float c;
    /** Whether the app is muted. */
    public boolean d;

    public ri(float volume, boolean muted) {
        c = volume;
        d = muted;
    }
}
