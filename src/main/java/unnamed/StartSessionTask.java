/*
 * A Runnable that forwards session parameters and a callback to a remote service when it runs. If
 * the service lookup returns null, nothing happens and the callback is not passed on. A
 * RemoteException is logged and swallowed, so run does not throw it to its executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public final class StartSessionTask implements Runnable {
    public final SessionCallback callback;
    public final com.google.android.play.core.hsdp.service.m service;
    public final Bundle sessionParams;

    public StartSessionTask(com.google.android.play.core.hsdp.service.m service, Bundle sessionParams, SessionCallback callback) {
        this.service = service;
        this.sessionParams = sessionParams;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle sessionParams = this.sessionParams;
        com.google.android.play.core.hsdp.service.m service = this.service;
        SessionCallback callback = this.callback;
        try {
            // The service is looked up when the task runs, not when it is built, so the result
            // reflects the state at that moment.
            LocationServiceCallback hpoaService = (LocationServiceCallback) service.a.getService();
            if (hpoaService != null) {
                hpoaService.onResult(sessionParams, callback);
            }
        } catch (RemoteException e) {
            Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
        }
    }
}
