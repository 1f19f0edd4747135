/*
 * Abstract base for objects that take API calls and report connection failures. Subclasses supply
 * attachApiCall, getLooper and listener registration, while supportsRequest and connect throw
 * UnsupportedOperationException unless overridden. One static set is shared by all instances.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BaseConnectionManager {
    /**
     * Backed by a WeakHashMap, so an entry disappears once no other strong reference to it
     * remains.
     */
    public static final Set activeListeners = Collections.newSetFromMap(new WeakHashMap());

    public static Set getActiveListeners() {
        Set set = activeListeners;
        synchronized (set) {
            return set;
        }
    }

    public boolean supportsRequest(ApiRequest request) {
        throw new UnsupportedOperationException();
    }

    public void connect() {
        throw new UnsupportedOperationException();
    }

    public abstract com.google.android.gms.common.api.internal.a attachApiCall(com.google.android.gms.common.api.internal.a apiCall);

    public abstract Looper getLooper();

    public abstract void registerConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public abstract void unregisterConnectionFailedListener(ConnectionFailedListener connectionFailedListener);

    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }
}
