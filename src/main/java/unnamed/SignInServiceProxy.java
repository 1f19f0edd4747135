/*
 * Binder proxy that sends a sign-in request and a callback binder to the remote sign-in service as
 * transaction code 12.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BinderProxyBase implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequestData request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, request);
        // Passing callbacks as a binder lets the service call back into this process.
        ParcelWriter.writeBinder(parcel, callbacks);
        sendTransaction(12, parcel);
    }
}
