// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (hm6, not served):
// the handler of omid-native URLs from the Open Measurement SDK. The SDK is not part of this app,
// so the stand-in only checks the scheme.
package unnamed;

import android.net.Uri;

public final class hm6 {
    private hm6() {
    }

    public static void a(Uri uri) {
        if (!"omid-native".equals(uri.getScheme())) {
            throw new IllegalArgumentException("not an omid-native URL: " + uri);
        }
    }
}
