// Stand-in for Play services maps' camera-change listener stub (obfuscated IOnCameraChangeListener.Stub,
// not served).
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraCallback {
    public abstract void onCameraChange(CameraPosition cameraPosition);
}
