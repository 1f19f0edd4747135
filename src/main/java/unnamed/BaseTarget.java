/*
 * Base Glide target with a size fixed and checked at construction. It holds the Request it is
 * given and reports its width and height straight to any size listener. Lifecycle and load
 * callbacks do nothing here, so subclasses override the ones they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public abstract class BaseTarget implements Target {
    public final int height;
    public Request request;
    public final int width;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public BaseTarget() {
        // Integer.MIN_VALUE for both sides is Glide's original-size marker, which the failure
        // message names Target#SIZE_ORIGINAL.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void getSize(OnRangeChangeListener onRangeChangeListener) {
        // Answers at once with the constructor's size, so removeCallback has nothing pending to
        // cancel.
        onRangeChangeListener.onRangeChanged(this.width, this.height);
    }

    @Override
    public final void removeCallback(OnRangeChangeListener onRangeChangeListener) {
    }

    public BaseTarget(int i, int i2) {
        // Each side must be positive or the original-size marker; for example, 100 by 0 fails.
        if (com.bumptech.glide.util.Util.isValidDimensions(i, i2)) {
            this.width = i;
            this.height = i2;
            return;
        }
        // fail() always throws.
        Failures.fail("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", i, " and height: ", i2);
        throw null;
    }
}
