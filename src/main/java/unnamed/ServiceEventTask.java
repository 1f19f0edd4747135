/*
 * Runnable that sends one event with its origin to the remote service obtained from the host. The
 * finally block hands the callback to the host's dispatcher with the response bytes. Those bytes
 * are null when no service is available or the remote call throws RemoteException. The callback is
 * therefore reached on success, on a missing service and on a failed call alike.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceEventTask implements Runnable {
    public final MeasurementService host;
    public final EventPayload event;
    public final ServiceCallback callback;
    public final String origin;

    public ServiceEventTask(MeasurementService host, EventPayload event, String origin, ServiceCallback callback) {
        this.event = event;
        this.origin = origin;
        this.callback = callback;
        this.host = host;
    }

    public final void run() {
        // Stays null unless sendEvent returns, so a missing service or RemoteException dispatches
        // null.
        byte[] response = null;

        try {
            RemoteService remoteService = MeasurementService.getRemoteService(host);
            if (remoteService != null) {
                response = remoteService.sendEvent(this.event, this.origin);
                MeasurementService.release(host);
            } else {
                host.logger.getLogger().warn().log("Discarding data. Failed to send event to service to bundle");
            }
        } catch (RemoteException e) {
            host.logger.getLogger().warn().log("Failed to send event to the service to bundle", e);
        } finally {
            host.logger.getDispatcher().dispatch(callback, response);
        }

    }
}
