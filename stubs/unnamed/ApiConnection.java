// Stand-in for Play services' per-API connection in GoogleApiManager (obfuscated, not served): its client
// and the listeners registered through it.
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.HashMap;
import java.util.Map;

public class ApiConnection {
    private final Object client;
    private final Map<ListenerHolder.ListenerKey, Object> listeners = new HashMap<>();

    public ApiConnection(Object client) {
        this.client = client;
    }

    public Object getClient() {
        return client;
    }

    public Map<ListenerHolder.ListenerKey, Object> getListeners() {
        return listeners;
    }
}
