/*
 * Receives binder transactions for a fused location callback and routes them by transaction code
 * to the listener methods.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends LocationBinderBase implements FusedLocationListener {
    public FusedLocationCallbackStub() {
        // The descriptor string goes to the base binder class.
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        LocationResult2 result;
        if (code == 1) {
            // Code 1 reads a typed result and checks the parcel end before the callback; code 2
            // reads nothing; other codes return false.
            result = (LocationResult2) ParcelHelper.readTyped(data, LocationResult2.CREATOR);
            ParcelHelper.validateEnd(data);
            onLocationResult(result);
        } else {
            if (code != 2) {
                return false;
            }
            onLocationAvailability();
        }
        return true;
    }
}
