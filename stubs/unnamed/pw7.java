// Stand-in for the Maps SDK's remote creator lookup (obfuscated pw7, not served): loads the Maps
// module from Google Play services. Play services is not present here, so a() reports it missing.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IMapViewDelegate;

public abstract class pw7 {
    public static pw7 a(Context context, Object renderer) throws GooglePlayServicesNotAvailableException {
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }

    /** Creates the remote map view delegate. */
    public abstract IMapViewDelegate k0(IObjectWrapper context, GoogleMapOptions options) throws RemoteException;
}
