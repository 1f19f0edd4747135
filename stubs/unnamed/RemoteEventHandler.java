// Stand-in for the Play services measurement SDK's remote event listener (an AIDL interface, obfuscated,
// not served).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteEventHandler {
    void handleEvent(String name, String origin, Bundle params, long timestampMillis) throws RemoteException;
}
