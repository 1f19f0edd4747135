// Stand-in for the Google Mobile Ads SDK's duration helper (obfuscated, not served): only toMillis.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationUtils {
    private DurationUtils() {
    }

    /** A duration in nanoseconds, in whole milliseconds. */
    public static long toMillis(long nanos) {
        return TimeUnit.NANOSECONDS.toMillis(nanos);
    }
}
