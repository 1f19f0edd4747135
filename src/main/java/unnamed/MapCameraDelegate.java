/*
 * A Binder interface, via IInterface, that wraps a LatLng, or a LatLngBounds with an int padding,
 * into IObjectWrapper handles. Both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapCameraDelegate extends IInterface {
    IObjectWrapper wrapLatLng(LatLng latLng) throws RemoteException;

    IObjectWrapper wrapLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException;
}
