// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (an ad size, not served): width, height and
// whether the height is fluid.
package ads_mobile_sdk;

public final class AdSizeSpec {
    public final int a;
    public final int b;
    public final boolean c;

    public AdSizeSpec(int width, int height, boolean fluidHeight) {
        a = width;
        b = height;
        c = fluidHeight;
    }
}
