// Stand-in for the Play services location task that hands an availability change to the listener
// (obfuscated, not served).
package unnamed;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityTask implements Runnable {
    private final LocationCallbackAdapter adapter;
    private final LocationAvailability availability;

    public LocationAvailabilityTask(LocationCallbackAdapter adapter, LocationAvailability availability) {
        this.adapter = adapter;
        this.availability = availability;
    }

    @Override
    public void run() {
        LocationUpdateListener listener = adapter.getOwner().getListener();
        if (listener != null) {
            listener.onLocationAvailability(availability);
        }
    }
}
