/*
 * Writes a debug line to logcat; unlike AdLogger, it has no switch to turn it off.
 */
package unnamed;

import android.util.Log;

/** The app's debug log. */
public final class AppLog {
    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
