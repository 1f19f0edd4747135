// Stand-in for the Play services measurement AIDL service (IMeasurementService, obfuscated, not served):
// only the call ServiceEventTask makes.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    byte[] sendEvent(EventPayload event, String origin) throws RemoteException;
}
