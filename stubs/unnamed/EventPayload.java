// Stand-in for an SDK's event parcel (obfuscated, not served): the event's name and parameters.
package unnamed;

import android.os.Bundle;

public class EventPayload {
    public final String name;
    public final Bundle params;

    public EventPayload(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
