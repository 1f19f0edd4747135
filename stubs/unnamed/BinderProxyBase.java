// Stand-in for Play services' base binder proxy under the name SignInServiceProxy uses (obfuscated, not
// served): the same proxy as RemoteProxyBase, with that copy's method names.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase extends RemoteProxyBase {
    protected BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected Parcel obtainData() {
        return obtainAndWriteInterfaceToken();
    }

    protected void sendTransaction(int code, Parcel data) throws RemoteException {
        transactAndReadExceptionReturnVoid(code, data);
    }
}
