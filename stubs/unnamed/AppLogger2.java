// Stand-in for the Play services measurement SDK's host object (obfuscated, not served): its service
// client and its logger.
package unnamed;

public class AppLogger2 {
    private final MeasurementService service = new MeasurementService();
    private final MeasurementLog logger = new MeasurementLog("FA");

    /** The client of the measurement service. */
    public MeasurementService O() {
        return service;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    // Members ThrottledReporter and ServiceDelegate use.

    /** Tells the time, in milliseconds. */
    public interface TimeSource {
        long now();
    }

    private final ServiceImpl scheduler = new ServiceImpl();
    private android.content.Context context;

    public android.content.Context getContext() {
        return context;
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    public TimeSource getClock() {
        return System::currentTimeMillis;
    }

    /** The measurement service's scheduler, which ServiceDelegate starts and stops. */
    public ServiceImpl getService() {
        return scheduler;
    }
}
