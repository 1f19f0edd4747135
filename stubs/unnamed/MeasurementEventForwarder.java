// Stand-in for the Firebase analytics connector's event listener (obfuscated, not served): passes each
// named measurement event on to the holder's ConnectorListener.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventForwarder implements AppMeasurementSdk.OnEventListener {
    /** The id the connector gives event notifications. */
    private static final int EVENT_MESSAGE_ID = 2;
    private final MeasurementListenerHolder holder;

    public MeasurementEventForwarder(MeasurementListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (name == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("events", name);
        MeasurementListenerHolder.getListener(holder).onMessageTriggered(EVENT_MESSAGE_ID, extras);
    }
}
