package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A binder interface, so each call may cross processes and can throw RemoteException.
 */
public interface MapCameraDelegate extends IInterface {
    ObjectHandle wrapLatLng(LatLng latLng) throws RemoteException;

    ObjectHandle wrapLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException;
}
