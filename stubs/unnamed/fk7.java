// Stand-in for the Maps SDK's base binder proxy (obfuscated fk7, not served): the same proxy as
// RemoteProxyBase, with the obfuscated names PolygonDelegateProxy calls.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class fk7 extends RemoteProxyBase {
    protected fk7(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A new parcel holding the interface token. */
    protected final Parcel R1() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the call and returns the reply. */
    protected final Parcel Q1(int code, Parcel data) throws RemoteException {
        return transactAndReadException(code, data);
    }
}
