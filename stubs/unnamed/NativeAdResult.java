// Stand-in for the next-gen Google Mobile Ads SDK's loaded native ad (not served): only the members the app
// calls.
package unnamed;

public interface NativeAdResult {
    /** The ad formats a request accepts. */
    enum AdFormat { NATIVE, BANNER }

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();
}
