/*
 * Client-side binder proxy that packs an ad request and a callback binder into a parcel. It sends
 * them synchronously to the remote ad request service as transaction code 8.
 */
package unnamed;

import ads_mobile_sdk.gg0;
import ads_mobile_sdk.no;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends no implements AdRequestServiceApi {
    public AdRequestServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    public final void requestAd(gg0 adRequestParcel, ads_mobile_sdk.yj3 callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.b);
        int i = AdParcelHelper.initMarker;
        // Presence flag 1 goes before the parcelable so the receiver reads a non-null object next.
        obtain.writeInt(1);
        adRequestParcel.writeToParcel(obtain, 0);
        if (callbacks == null) {
            obtain.writeStrongBinder(null);
        } else {
            obtain.writeStrongBinder(callbacks);
        }
        Parcel obtain2 = Parcel.obtain();
        try {
            this.a.transact(8, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
