/*
 * When run, fetches the measurement service for the bridge via ServiceBridge.serviceOf and
 * NullChecks.checkNotNull, then installs the stored interceptor with setEventInterceptor.
 */
package unnamed;

public final class EventInterceptorTask extends ServiceTask {

    public final EventInterceptor interceptor;
    public final ServiceBridge bridge;

    public EventInterceptorTask(ServiceBridge bridge, EventInterceptor interceptor) {
        super(bridge, true);
        this.interceptor = interceptor;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        ((MeasurementService) NullChecks.checkNotNull(ServiceBridge.serviceOf(bridge)))
                .setEventInterceptor(interceptor);
    }
}
