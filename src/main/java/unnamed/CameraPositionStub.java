/*
 * Implements CameraCallback without keeping any state: the constructor ignores both its GoogleMap
 * and its CancelableCallback, so neither is ever reached.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionStub extends CameraCallback {
    public CameraPositionStub(GoogleMap googleMap, GoogleMap.CancelableCallback cancelableCallback) {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        throw null;
    }
}
