// Stand-in for the Play services measurement SDK's event listener (obfuscated, not served).
package unnamed;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String name, String origin, Bundle params, long timestampMillis);
}
