// Stand-in for the Play services location task that hands a result to the listener (obfuscated, not
// served).
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationResultTask implements Runnable {
    private final LocationCallbackAdapter adapter;
    private final LocationResult result;

    public LocationResultTask(LocationCallbackAdapter adapter, LocationResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        LocationUpdateListener listener = adapter.getOwner().getListener();
        if (listener != null) {
            listener.onLocationResult(result);
        }
    }
}
