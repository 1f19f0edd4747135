package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Transcodes a drawable resource by handing bitmap drawables and animated drawables
 * to their own transcoders.
 */
public final class DrawableTransformer implements ResourceTranscoder
{
    public final BitmapPool bitmapTransform;
    public final ResourceTranscoder bitmapTarget;
    public final ResourceTranscoder drawableTarget;

    /**
     * @param transform Passed along with the bitmap of a bitmap drawable.
     * @param bitmapTarget Handles bitmap images.
     * @param drawableTarget Handles animated drawable images.
     */
    public DrawableTransformer(final BitmapPool transform, final ResourceTranscoder bitmapTarget, final ResourceTranscoder drawableTarget) {
        this.bitmapTransform = transform;
        this.bitmapTarget = bitmapTarget;
        this.drawableTarget = drawableTarget;
    }

    @Override
    public Resource transcode(final Resource current, final Options resolvedTarget) {
        final Drawable drawable = (Drawable) current.get();
        if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            // The bitmap is rewrapped with bitmapTransform, so bitmapTarget receives a bitmap
            // resource rather than the drawable.
            return this.bitmapTarget.transcode(BitmapResource.of(bitmapDrawable.getBitmap(), this.bitmapTransform), resolvedTarget);
        }
        if (drawable instanceof GifDrawable) {
            // Animated drawables are passed on as the original resource, unchanged.
            return this.drawableTarget.transcode(identity(current), resolvedTarget);
        }
        return null;
    }

    public static Resource identity(final Resource current) {
        return current;
    }
}
