/*
 * Client side of Binder calls to an IPolygonDelegate. Each method passes a parcel from R1 and a
 * transaction code to Q1, reads one value from the returned parcel, then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolygonDelegateProxy extends fk7 implements fp7 {
  public PolygonDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
  }

  @Override
public final int a() throws RemoteException {
    Parcel data = this.R1();
    Parcel result = this.Q1(20, data);
    int color = result.readInt();
    // The value is read before recycle, because a recycled parcel goes back to the pool and must
    // not be read again.
    result.recycle();
    return color;
  }

  @Override
public final boolean j1(fp7 other) throws RemoteException {
    Parcel data = this.R1();
    nv7.d(data, other);
    Parcel result = this.Q1(19, data);
    boolean isSame = nv7.e(result);
    result.recycle();
    return isSame;
  }
}
