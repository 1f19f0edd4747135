// Stand-in for the Pangle (ByteDance) SDK's video surface callbacks (obfuscated, not served).
package unnamed;

import android.graphics.SurfaceTexture;

public interface VideoRenderListener {
    void onSurfaceAvailable(SurfaceTexture surface, int width, int height);

    boolean onSurfaceDestroyed(SurfaceTexture surface);

    void onSurfaceUpdated(SurfaceTexture surface);
}
