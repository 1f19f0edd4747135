/*
 * Process-wide one-second gate shared by all callers through a static timestamp. Companion.tryPass
 * reports whether the previous call came less than a second ago, then always records the current
 * call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ThrottleGate {

    public static long lastCheckMillis;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker22) {
            this();
        }

        /** Returns whether the previous call was less than a second ago, and records this call. */
        public final boolean tryPass() {
            long currentTimeMillis = System.currentTimeMillis();
            // With the last call at 10000 ms and now 10400 ms, the difference 400 is under 1000,
            // so this returns true; because the timestamp is overwritten each time, steady calls
            // under a second apart keep returning true.
            boolean tooSoon = currentTimeMillis - ThrottleGate.getLastCheckMillis() < 1000L;
            ThrottleGate.setLastCheckMillis(currentTimeMillis);
            return tooSoon;
        }
    }

    public static final long getLastCheckMillis() {
        return lastCheckMillis;
    }

    public static final void setLastCheckMillis(long j) {
        lastCheckMillis = j;
    }
}
