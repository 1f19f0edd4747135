/*
 * An IInterface-based callback that hands one Location to its implementer.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

public interface LocationCallback extends IInterface {
    void deliverLocation(Location location);
}
