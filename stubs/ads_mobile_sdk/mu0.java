// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (mu0, not served):
// the SDK's logger. Only the members TraceLogger uses.
package ads_mobile_sdk;

import android.util.Log;

import unnamed.LoggerHandle;

public final class mu0 {
    /** The logger's handle. */
    public static final LoggerHandle a = new LoggerHandle("Ads");

    private mu0() {
    }

    /** Logs a debug message. */
    public static void b(String message) {
        Log.d(a.tag, message);
    }
}
