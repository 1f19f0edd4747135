// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the monitoring annotations given to key serialization; none here.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AnnotationsProvider {
    private AnnotationsProvider() {
    }

    public static Map<String, String> get() {
        return Collections.emptyMap();
    }
}
