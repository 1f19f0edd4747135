// Stand-in for the next-gen Google Mobile Ads SDK's ad interface that releases an ad (not served).
package unnamed;

public interface DestroyableAd {
    void destroy();
}
