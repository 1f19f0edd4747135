package unnamed;

import android.os.SystemClock;

/**
 * Times the ads start-up: start() when the SDK is asked to initialize, trace() at each step after
 * it, and post() to run the follow-up on the main thread.
 */
public final class AdInitTracker {
    private static volatile long startedAt;

    private AdInitTracker() {
    }

    public static void start() {
        startedAt = SystemClock.elapsedRealtime();
        AdLogger.debug("AdInit", "start");
    }

    public static void trace(String step) {
        AdLogger.debug("AdInit", step + " +" + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }

    public static void post(Runnable work) {
        AdDispatch.post(work);
    }
}
