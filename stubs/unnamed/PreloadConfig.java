// Stand-in for the next-gen Google Mobile Ads SDK's preload configuration (not served): only the members the
// app calls. The request to preload and how many ads to keep ready.
package unnamed;

public final class PreloadConfig {
    public final AdRequests.Request request;
    public final int bufferSize;

    public PreloadConfig(AdRequests.Request request, int bufferSize) {
        this.request = request;
        this.bufferSize = bufferSize;
    }
}
