/*
 * Runs when a measurement service connection ends and first clears the service's remote reference.
 * It then handles the disconnect at once, unless the delayed-reconnect flag is on and the outcome
 * has error code 7777. In that case it schedules a DelayedReconnectTask after the configured
 * delay.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ScheduledRequestTask implements Runnable {
    public final ConnectionOutcome message;
    public final ServiceConnectionHandler owner;

    public ScheduledRequestTask(ServiceConnectionHandler request, ConnectionOutcome message) {
        this.message = message;
        this.owner = request;
    }

    @Override
    public final void run() {
        MeasurementService service = this.owner.service;

        MeasurementService.setRemoteService(service, null);
        // With the flag enabled, status 7777 defers handling to a delayed task.
        if (!service.context.getConfig().isFlagEnabled(null, DefaultValues.DELAYED_RECONNECT) || this.message.getErrorCode() != 7777) {
            MeasurementService.handleDisconnect(service);
            return;
        }
        // The single-thread executor is created lazily on first use and reused for later
        // reconnects.
        if (MeasurementService.getReconnectExecutor(service) == null) {
            MeasurementService.setReconnectExecutor(service, Executors.newScheduledThreadPool(1));
        }

        MeasurementService.getReconnectExecutor(service).schedule(new DelayedReconnectTask(this), ((Long) DefaultValues.RECONNECT_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
    }
}
