/*
 * Connects an AppMeasurementSdk to a ConnectorListener. The constructor stores both, wraps this
 * holder in a MeasurementEventForwarder and registers it with the SDK at once, so both fields are
 * set before the forwarder is registered. The static getListener returns a given holder's stored
 * listener.
 */
package unnamed;

import analytics.ConnectorListener;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListenerHolder {
    public final ConnectorListener listener;
    public final AppMeasurementSdk measurementSdk;
    public final MeasurementEventForwarder measurementListener;

    public MeasurementListenerHolder(AppMeasurementSdk appMeasurementSdk, ConnectorListener connectorListener) {
        this.listener = connectorListener;
        this.measurementSdk = appMeasurementSdk;
        this.measurementListener = new MeasurementEventForwarder(this);
        appMeasurementSdk.registerOnMeasurementEventListener(this.measurementListener);
    }

    public static ConnectorListener getListener(MeasurementListenerHolder holder) {
        return holder.listener;
    }
}
