// Stand-in for the Maps SDK's MapView lifecycle delegate (obfuscated rn7, not served): holds the remote
// map view delegate. Only the members MapViewWrapper calls.
package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.maps.internal.IMapViewDelegate;

public class rn7 {
    public final ViewGroup container;
    public final IMapViewDelegate delegate;

    public rn7(ViewGroup container, IMapViewDelegate delegate) {
        this.container = container;
        this.delegate = delegate;
    }

    /** Asks for the map; the callback gets it once the remote side has it ready. */
    public void a(bn3 callback) {
        // The remote map view hands the map out through its own binder callback, which the Maps SDK
        // wires up; without Play services there is no remote map to call back from.
    }
}
