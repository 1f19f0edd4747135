/*
 * Binder proxy that forwards map-view lifecycle events and view requests to a remote delegate.
 * Each call writes the interface token and any bundle, then transacts with a fixed code: 2 create,
 * 3 resume, 4 pause, 5 destroy, 6 low memory, 7 save state, 8 get view, 9 request map. Calls with
 * no result use the void helper. Only getView and onSaveInstanceState read data back from the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegateProxy extends RemoteProxyBase implements MapViewDelegate {


  public MapViewDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
  }

  @Override
  public final void requestMap(ObjectWrapperCallback wrapper) throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      // The wrapper is written as a binder so the remote side can call it.
      ParcelHelper.writeStrongInterface(parcel, wrapper);
      this.transactAndReadExceptionReturnVoid(9, parcel);
  }

  @Override
  public final IObjectWrapper getView() throws RemoteException {
      Parcel parcel = this.transactAndReadException(8, this.obtainAndWriteInterfaceToken());
      // Stub.asInterface wraps the returned binder, and it yields null if the reply carried no
      // binder.
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
  }

  @Override
  public final void onCreate(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transactAndReadExceptionReturnVoid(2, parcel);
  }

  @Override
  public final void onDestroy() throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      this.transactAndReadExceptionReturnVoid(5, parcel);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      this.transactAndReadExceptionReturnVoid(6, parcel);
  }

  @Override
  public final void onPause() throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      this.transactAndReadExceptionReturnVoid(4, parcel);
  }

  @Override
  public final void onResume() throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      this.transactAndReadExceptionReturnVoid(3, parcel);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
      Parcel parcel = this.obtainAndWriteInterfaceToken();
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel = this.transactAndReadException(7, parcel);
      // A nonzero int marks that the reply holds a bundle, which is read into the caller's bundle
      // in place. With zero, the bundle is left unchanged.
      if (parcel.readInt() != 0) {
          bundle.readFromParcel(parcel);
      }
      parcel.recycle();
  }
}
