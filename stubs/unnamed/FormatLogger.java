// Stand-in for Google DataTransport's logger (not served): logs a formatted message.
package unnamed;

import android.util.Log;

public final class FormatLogger {
    private FormatLogger() {
    }

    public static void log(String format, Object[] args) {
        Log.w("TransportRuntime", String.format(format, args));
    }
}
