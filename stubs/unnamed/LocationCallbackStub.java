// Stand-in for Play services location's ILocationCallback.Stub (obfuscated, not served): a binder that
// is the ILocationCallback copied into unnamed.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class LocationCallbackStub extends Binder implements ILocationCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
