/*
 * Binder stub that unpacks incoming transactions for an indoor state change listener and calls the
 * matching abstract callback.
 */
package unnamed;

import android.os.Parcel;

public abstract class IndoorStateListenerStub extends StubBase implements IndoorStateListener {
    public IndoorStateListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 calls onIndoorBuildingFocused with no arguments. Code 2 reads a binder, wraps it
        // as an IndoorBuilding and calls onIndoorLevelActivated. Any other code returns false
        // without writing a reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IndoorBuilding indoorBuilding = StubHelper.asInterface(data.readStrongBinder());
            ParcelHelper.checkNoData(data);
            onIndoorLevelActivated(indoorBuilding);
        } else {
            onIndoorBuildingFocused();
        }
        // Each handled code writes an exception-free reply before returning true.
        reply.writeNoException();
        return true;
    }
}
