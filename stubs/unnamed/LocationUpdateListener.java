// Stand-in for Play services location's listener of location updates (obfuscated, not served).
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationUpdateListener {
    void onLocationResult(LocationResult result);

    void onLocationAvailability(LocationAvailability availability);

    default void onConnectionLost() {
    }
}
