// Stand-in for the Play services measurement SDK's event interceptor (not served): the callback that the
// copied tasks in unnamed hand to the service.
package unnamed;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestampMillis);
}
