/*
 * Wraps an Android Bitmap as a Glide Resource tied to the BitmapPool it goes back to. Glide reads
 * it through get and sizes it with getBitmapByteSize for cache accounting. It calls initialize to
 * run prepareToDraw ahead of display, and on recycle the bitmap is handed to the pool for reuse
 * rather than freed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

public class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = (Bitmap) Objects2.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = (BitmapPool) Objects2.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    /**
     * A null bitmap gives a null resource instead of reaching the constructor.
     */
    public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public Class getResourceClass() {
        return Bitmap.class;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public Bitmap get() {
        return this.bitmap;
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public void recycle() {
        // After this the bitmap belongs to the pool and must not be used through this resource.
        this.bitmapPool.put(this.bitmap);
    }
}
