/*
 * Receives location callbacks and reposts each one as a task on the owner's handler, so the work
 * runs there rather than on the thread that delivered the callback. Listeners are registered with
 * the owner, not with this adapter. flushPending asks that handler to flush its queue.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackAdapter extends LocationCallbackStub {
    public final CallbackOwner owner;

    public LocationCallbackAdapter(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // Posting rather than running inline keeps result handling in the handler's order with the
        // other posted tasks.
        this.owner.getHandler().post(new LocationResultTask(this, locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.owner.getHandler().post(new LocationAvailabilityTask(this, locationAvailability));
    }

    /**
     * Returns this so registration can be chained onto construction.
     */
    public final LocationCallbackAdapter addCallback(LocationUpdateListener locationListener) {
        this.owner.register(locationListener);
        return this;
    }

    public final void flushPending() {
        this.owner.getHandler().flush();
    }

    public final CallbackOwner getOwner() {
        return this.owner;
    }

    @Override
    public final void onConnectionLost() {
        this.owner.getHandler().post(new ConnectionLostTask(this));
    }
}
