// Stand-in for the next-gen Google Mobile Ads SDK's native/banner ad loader callback (not served): only the
// members the app calls. The loader here never fills, so only onAdFailed is ever called.
package unnamed;

public interface AdLoadCallback {
    void onAdFailed(AdLoadError error);

    void onBannerLoaded(BannerAd bannerAd);

    default void onNativeLoaded(NativeAdResult nativeAd) {
    }
}
