/*
 * Routes tagged debug, info and error lines to logcat behind one switch; log and print are further
 * names for debug.
 */
package unnamed;

import android.util.Log;

/** The app's debug log: tagged lines to logcat, all of which setEnabled(false) turns off. */
public final class AdLogger {
    /**
     * Volatile, so a setEnabled on one thread is seen by logging on any other; it starts true, so
     * lines appear until turned off.
     */
    private static volatile boolean enabled = true;

    private AdLogger() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void print(String tag, String message) {
        debug(tag, message);
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            // String.valueOf writes a null message as the text null.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
