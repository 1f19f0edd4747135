/*
 * Runnable for a dropped service connection. If the manager still holds a service, it unlinks the
 * death recipient, clears the service and notifies disconnect listeners. In every case it marks
 * the connection as not connected.
 */
package unnamed;

import android.os.IInterface;
import android.util.Log;

import java.util.Objects;

public final class ServiceDisconnectTask implements Runnable {
  public ServiceDisconnectTask(ServiceConnectionOwner manager){
    this.manager = manager;
  }
  @Override
  public final void run() {

    if (ServiceConnectionManager.getService(manager.connectionManager) != null) {
      // 4 is Log.INFO
      if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
      }

      IInterface service = ServiceConnectionManager.getService(manager.connectionManager);
      Objects.requireNonNull(service);
      // The recipient is unlinked before the reference is cleared, since getDeathRecipient and the
      // binder are reached through the held service.
      service.asBinder().unlinkToDeath(ServiceConnectionManager.getDeathRecipient(manager.connectionManager), 0);
      ServiceConnectionManager.setService(manager.connectionManager, (IInterface)null);
      Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
      ServiceConnectionManager.notifyOnDisconnected(manager.connectionManager);
    }

    // Runs even when no service was held, so the connected flag is false after every run.
    ServiceConnectionManager.setConnected(manager.connectionManager, false);
  }

  public final ServiceConnectionOwner manager;
}
