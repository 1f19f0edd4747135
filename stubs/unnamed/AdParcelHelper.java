// Stand-in for the next-gen Google Mobile Ads SDK's parcel helper (obfuscated, not served): only the field read.
package unnamed;

public final class AdParcelHelper {
    public static final int initMarker = 0;

    private AdParcelHelper() {
    }
}
