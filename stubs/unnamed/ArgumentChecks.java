// Stand-in for the argument-check helpers of the SDKs copied into unnamed (ZXing, kotlinx.coroutines,
// material):
// only the members those copies call.
package unnamed;

import android.util.Log;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs the rejected size ("prefix" + width + "x" + height); the caller returns null. */
    public static void checkNegativeSize(String prefix, int width, int height) {
        Log.w("ArgumentChecks", prefix + width + "x" + height);
    }

    /** Throws IllegalArgumentException with the parts joined (material's spec checks). */
    public static void report(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
