/*
 * Wraps a Drawable as a Glide resource, reporting a byte-size estimate and the drawable's runtime
 * class.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource {

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns null for a null drawable rather than a wrapper around nothing.
     */
    public static com.bumptech.glide.load.engine.Resource create(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    // Approximate byte size, assuming four bytes per pixel.
    @Override
    public int getSize() {
        // For example, a 100 by 50 drawable reports 20000. Math.max keeps the result at least 1
        // when the product is zero or negative, as with an unknown intrinsic size of -1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }

    /**
     * recycle does nothing, so the drawable is left as it is.
     */
    @Override
    public void recycle() {
    }
}
