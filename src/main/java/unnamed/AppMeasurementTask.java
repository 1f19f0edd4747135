/*
 * Runnable that captures a measurement service, a callback and two strings, then on run passes the
 * callback and the two strings, in that order, to t on the object returned by O() of the service's
 * a field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    public final ServiceCallback eventListener;
    public final String eventName;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    /**
     * The parameter order differs from the call order: str becomes eventName and str2 becomes
     * origin, passed second and third.
     */
    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceCallback serviceCallback, String str, String str2) {
        this.eventListener = serviceCallback;
        this.eventName = str;
        this.origin = str2;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        appMeasurementDynamiteService.a.O().t(this.eventListener, this.eventName, this.origin);
    }
}
