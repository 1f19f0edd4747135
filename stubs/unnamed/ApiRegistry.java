// Stand-in for the embedded JavaScript runtime's registry of native APIs (obfuscated Play services type,
// not served): API name to the Callable that makes it.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class ApiRegistry {
    public final Map<String, Callable<JsValue>> apis = new HashMap<>();

    public void register(String name, Callable<JsValue> factory) {
        apis.put(name, factory);
    }
}
