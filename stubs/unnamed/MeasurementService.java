// Stand-in for the Play services measurement SDK's service client (obfuscated, not served): only the
// members the copied measurement tasks in unnamed use. It keeps the state those tasks set and read.
package unnamed;

import android.os.Looper;

public class MeasurementService {
    /** The host whose logger the service writes to. */
    public final MeasurementHost host = new MeasurementHost();
    private boolean connected;
    private EventInterceptor eventInterceptor;
    private ActivityInfoWrapper startedActivity;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public void setEventInterceptor(EventInterceptor interceptor) {
        this.eventInterceptor = interceptor;
    }

    public EventInterceptor getEventInterceptor() {
        return eventInterceptor;
    }

    public void onActivityStartedByScionActivityInfo(ActivityInfoWrapper activity, boolean ignoreErrors) {
        this.startedActivity = activity;
    }

    /**
     * Asks the service for the conditional user properties of the origin and event name and hands them to
     * the callback. No service is bound in this build, so the callback gets an empty bundle.
     */
    public void t(ServiceCallback callback, String origin, String name) {
        callback.onResult(new android.os.Bundle());
    }

    public ActivityInfoWrapper getStartedActivity() {
        return startedActivity;
    }

    // Members the copied service-connection tasks (ServiceEventTask, ScheduledRequestTask) use.

    /** The host, as those tasks name it. */
    public final MeasurementHost logger = host;
    /** The service's context: its configuration. */
    public final MeasurementContext context = new MeasurementContext();
    private RemoteService remoteService;
    private java.util.concurrent.ScheduledExecutorService reconnectExecutor;

    public static RemoteService getRemoteService(MeasurementService service) {
        return service.remoteService;
    }

    public static void setRemoteService(MeasurementService service, RemoteService remoteService) {
        service.remoteService = remoteService;
    }

    /** Marks the service as used, so the idle disconnect timer starts again. */
    public static void release(MeasurementService service) {
        service.connected = service.remoteService != null;
    }

    /** Forgets the remote service after it went away. */
    public static void handleDisconnect(MeasurementService service) {
        service.remoteService = null;
        service.connected = false;
    }

    public static java.util.concurrent.ScheduledExecutorService getReconnectExecutor(MeasurementService service) {
        return service.reconnectExecutor;
    }

    public static void setReconnectExecutor(MeasurementService service, java.util.concurrent.ScheduledExecutorService executor) {
        service.reconnectExecutor = executor;
    }
}
