/*
 * Binder interface that receives location results, location availability changes and notice of a
 * lost connection.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface ILocationCallback extends IInterface {
    void onConnectionLost();

    void onLocationAvailability(LocationAvailability availability);

    void onLocationResult(LocationResult result);
}
