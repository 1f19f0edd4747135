// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// the key-value store that getValue() reads.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataStore {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
