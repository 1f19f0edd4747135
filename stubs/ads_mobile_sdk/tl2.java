// Stand-in for an obfuscated class of the Play prewarm client in the Google Mobile Ads SDK (tl2, not served):
// the client that holds the connection. Only the members the prewarm callback uses.
package ads_mobile_sdk;

import android.util.Log;

public class tl2 {
    /** Writes the client's log lines. */
    public static final class Logger {
        public void a(String message) {
            Log.d("PrewarmClient", message);
        }
    }

    public static final Logger c = new Logger();

    /** The connection, or null when none is held. */
    public k33 a;
}
