// Stand-in for Play services maps' delegate lookup (obfuscated, not served): the indoor building delegate
// of a binder.
package unnamed;

import android.os.IBinder;

public final class StubHelper {
    private StubHelper() {
    }

    public static IndoorBuilding asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
