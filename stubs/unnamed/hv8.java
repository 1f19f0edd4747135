// Stand-in for the obfuscated host object of the Play services measurement SDK (hv8, not served): it
// hands out the SDK's clock (the device clock).
package unnamed;

import android.os.SystemClock;

public class hv8 {
    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    };

    public Clock d() {
        return clock;
    }
}
