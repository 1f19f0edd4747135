// Stand-in for the service connection manager ServiceDisconnectTask works on (ServiceConnMgrImpl,
// obfuscated, not served): the bound service, its death recipient and the connected state.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceConnectionManager {
    /** Told when the service went away. */
    public interface DisconnectListener {
        void onDisconnected();
    }

    private IInterface service;
    private boolean connected;
    private final IBinder.DeathRecipient deathRecipient;
    private final DisconnectListener listener;

    public ServiceConnectionManager(IBinder.DeathRecipient deathRecipient, DisconnectListener listener) {
        this.deathRecipient = deathRecipient;
        this.listener = listener;
    }

    public static IInterface getService(ServiceConnectionManager manager) {
        return manager.service;
    }

    public static void setService(ServiceConnectionManager manager, IInterface service) {
        manager.service = service;
    }

    public static IBinder.DeathRecipient getDeathRecipient(ServiceConnectionManager manager) {
        return manager.deathRecipient;
    }

    public static void notifyOnDisconnected(ServiceConnectionManager manager) {
        if (manager.listener != null) {
            manager.listener.onDisconnected();
        }
    }

    public static void setConnected(ServiceConnectionManager manager, boolean connected) {
        manager.connected = connected;
    }

    public static boolean isConnected(ServiceConnectionManager manager) {
        return manager.connected;
    }
}
