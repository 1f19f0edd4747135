// Stand-in for the next-gen Google Mobile Ads SDK's service behind its WebView JavaScript bridge (not served): only
// created and passed to the bridge.
package unnamed;

public final class JsBridgeService {
}
