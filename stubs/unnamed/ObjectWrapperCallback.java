// Stand-in for the Maps SDK's map-ready callback AIDL interface (IOnMapReadyCallback, not served under
// this name): it goes over as a binder. No method of it is called here.
package unnamed;

import android.os.IInterface;

public interface ObjectWrapperCallback extends IInterface {
}
