package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that registers itself under the given descriptor and passes each call to
 * handleTransaction.
 */
public abstract class RemoteServiceStub extends Binder implements IInterface {

    public RemoteServiceStub(String str) {
        // str is the descriptor that enforceInterface later checks incoming calls against.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF are user calls and must carry this interface's token;
        // higher ones are system transactions handled by Binder first.
        if (code <= 16777215) {
            // This throws SecurityException if the caller's interface token does not match.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // System codes that Binder did not handle also end up here.
        return handleTransaction(code, data, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
