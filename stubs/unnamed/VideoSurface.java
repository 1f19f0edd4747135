// Stand-in for the Pangle (ByteDance) SDK's video render view interface (obfuscated, not served): the
// members VideoTextureView implements.
package unnamed;

import android.view.SurfaceHolder;
import android.view.View;

public interface VideoSurface {
    /** Told when the view's window visibility changes. */
    interface VisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    void setRenderListener(VideoRenderListener listener);

    View getView();

    void setSize(int width, int height);

    SurfaceHolder getHolder();
}
