/*
 * TextureView that acts as a VideoSurface and relays its SurfaceTexture lifecycle to one
 * VideoRenderListener. Setting the listener registers the view as its own surface texture
 * listener; after that, texture availability, updates and destruction are forwarded. Size changes
 * of the texture are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.oty.sya;

public class VideoTextureView
        extends TextureView
        implements TextureView.SurfaceTextureListener, VideoSurface {

    public VideoRenderListener renderListener;

    public VideoTextureView(Context context) {
        this(context, null);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRenderListener(VideoRenderListener listener) {
        // Before this call no surface events are observed; setting null later keeps the
        // registration, but the null checks drop the forwarded events.
        this.renderListener = listener;
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setSize(int width, int height) {
        // Edits the existing layout params in place, so the view must already have params, such as
        // those it receives when added to a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        params.width = width;
        setLayoutParams(params);
    }

    public void setWindowVisibilityChangedListener(VideoSurface.VisibilityListener listener) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Any Throwable from the superclass detach is passed to sya.ycx instead of propagating.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable e) {
            sya.ycx(e, "", "", "", 58);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The field is read once, so the null check and the call use the same reference.
        VideoRenderListener l = renderListener;
        if (l != null) {
            l.onSurfaceAvailable(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        VideoRenderListener l = renderListener;
        if (l != null) {
            // Returning true lets TextureView release the SurfaceTexture; with no listener, false
            // is returned and the view does not release the texture.
            return l.onSurfaceDestroyed(surface);
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        VideoRenderListener l = renderListener;
        if (l != null) {
            l.onSurfaceUpdated(surface);
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        return null;
    }
}
