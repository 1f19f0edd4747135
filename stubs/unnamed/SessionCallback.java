// Stand-in for Play Core's HPOA session callback (AIDL, not served) as StartSessionTask names it; it is
// the callback LocationServiceCallback.onResult takes, so it is that BundleResultCallback.
package unnamed;

public interface SessionCallback extends BundleResultCallback {
}
