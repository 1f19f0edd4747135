// Stand-in for the next-gen Google Mobile Ads SDK's ad load callback (not served).
package unnamed;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(AdLoadError error);
}
