/*
 * Static helpers returning wall-clock time and time since boot, in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public interface Clock2 {
    static long currentTimeMillis(){
        return java.lang.System.currentTimeMillis();
        }


    static long elapsedRealtimeMillis(){
        return SystemClock.elapsedRealtime();
    }
}
