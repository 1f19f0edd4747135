// Stand-in for Play services maps' indoor building delegate (obfuscated IIndoorBuildingDelegate, not
// served): the binder it wraps.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IndoorBuilding extends IInterface {
}
