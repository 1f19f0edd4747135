// Stand-in for a Maps SDK remote delegate interface (obfuscated, not served): equality and hash code are
// asked of the remote side.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEndpoint extends IInterface {
    boolean equalsRemote(RemoteEndpoint other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
