/*
 * Writes to logcat under the tag given at construction, and logError from ErrorLogger goes to
 * error level. The static forms take the logger, a mask and an unused marker. Mask 2 or 6 logs the
 * message alone, while mask 0 or 1 passes the throwable on.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the member (CIAM) code under one tag. The static forms with a mask are the
 * default-argument calls: bit 2 leaves the throwable out.
 */
public class AppLogger implements ErrorLogger {
    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    @Override
    public void logError(String message, Throwable error) {
        error(message, error);
    }

    public static void logDefault(AppLogger logger, String message, Throwable error, int mask, Object marker) {
        logger.warn(message, (mask & 2) != 0 ? null : error);
    }

    public static void warn$default(AppLogger logger, String message, Throwable error, int mask, Object marker) {
        logger.warn(message, (mask & 2) != 0 ? null : error);
    }

    /**
     * Logs at error level, while logDefault and warn$default log at warn level.
     */
    public static void log(AppLogger logger, String message, Throwable error, int mask, Object marker) {
        logger.error(message, (mask & 2) != 0 ? null : error);
    }

    /**
     * info takes no throwable, so the mask has no effect here.
     */
    public static void info$default(AppLogger logger, String message, Throwable error, int mask, Object marker) {
        logger.info(message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
