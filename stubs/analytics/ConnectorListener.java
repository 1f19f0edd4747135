// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorListener (firebase-measurement-connector,
// not served): told when a measurement event fires.
package analytics;

import android.os.Bundle;

public interface ConnectorListener {
    void onMessageTriggered(int id, Bundle extras);
}
