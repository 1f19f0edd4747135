/*
 * Adapts a measurement event listener to a RemoteEventHandler, forwarding each event's name,
 * language, bundle and timestamp unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements MeasurementEventListener {

    public final AppMeasurementDynamiteService service;
    public final RemoteEventHandler listener;

    public EventListenerBridge(AppMeasurementDynamiteService service, RemoteEventHandler listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String name, String language, Bundle dependencies, long timestamp) {
        try {
            this.listener.handleEvent(name, language, dependencies, timestamp);
        } catch (RemoteException e) {
            AppLogger2 measurement = this.service.a;
            if (measurement != null) {
                measurement.getLogger().warning().log("Event listener threw exception", e);
            }

        }
    }
}
