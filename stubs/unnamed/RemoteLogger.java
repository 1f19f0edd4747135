// Stand-in for the Maps SDK's remote-error helper (obfuscated, not served): rethrows a RemoteException as
// the served RuntimeRemoteException.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class RemoteLogger {
    private RemoteLogger() {
    }

    public static void report(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }
}
