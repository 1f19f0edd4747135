package unnamed;

import android.os.SystemClock;

/** Drops a repeated tap that comes within a second of the last accepted one (shared by the web bridge's actions). */
public final class ClickThrottle {
    public static final ClickThrottle instance = new ClickThrottle();
    private static final long INTERVAL_MS = 1000L;
    private long lastAccepted = -INTERVAL_MS;

    private ClickThrottle() {
    }

    /** True when the tap should be ignored; otherwise records it as the last accepted one. */
    public synchronized boolean shouldThrottle() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAccepted < INTERVAL_MS) {
            return true;
        }
        lastAccepted = now;
        return false;
    }
}
