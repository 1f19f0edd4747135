// Stand-in for the Maps SDK's remote-error helper (obfuscated nn7, not served): rethrows a
// RemoteException as the served RuntimeRemoteException.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class nn7 {
    private nn7() {
    }

    public static void a(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }
}
