// Stand-in for Firebase Crashlytics' analytics event receiver (obfuscated, not served): gets each
// analytics event with its origin.
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, String origin, Bundle params);
}
