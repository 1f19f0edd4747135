// Stand-in for the warning output of kotlinx.serialization's descriptor checks (not served): logs it.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Serialization", message);
    }
}
