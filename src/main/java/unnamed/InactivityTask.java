/*
 * Scheduled job that, when it runs, closes the measurement service connection if one is still open
 * and logs the disconnect at verbose level.
 */
package unnamed;

public final class InactivityTask extends ScheduledTask {
    public final MeasurementService service;

    public InactivityTask(MeasurementService measurementService, ServiceContext serviceContext) {
        super(serviceContext);
        this.service = measurementService;
    }

    @Override
    public final void runTask() {
        MeasurementService measurementService = this.service;
        measurementService.checkOnWorkerThread();
        // If the service is already disconnected, a run does nothing.
        if (!measurementService.isConnected()) {
            return;
        }
        measurementService.host.getLogger().verbose().log("Inactivity, disconnecting from the service");
        measurementService.disconnect();
    }
}
