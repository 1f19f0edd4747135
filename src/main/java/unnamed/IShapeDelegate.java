/*
 * Binder interface for comparing a polygon and reading a color; both calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IShapeDelegate extends IInterface {
  boolean isSamePolygon(IShapeDelegate polygon) throws RemoteException;

  int getColor() throws RemoteException;
}
