/*
 * Exposes one shared Clock backed by the platform clocks: wall time from currentTimeMillis, which
 * can jump when the clock is set; monotonic intervals from nanoTime; and milliseconds since boot,
 * deep sleep included, from elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public class SystemTimeSource implements Clock
{
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    public static Clock getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    @Override
    public final long nanoTime()
    {
        return System.nanoTime();
    }

    @Override
    public final long elapsedRealtime()
    {
        return SystemClock.elapsedRealtime();
    }
}
