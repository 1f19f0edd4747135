// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// where script-logged events go.
package unnamed;

import java.util.Map;

public interface EventLogSink {
    void logEvent(String name, long timestampMillis, Map params);
}
