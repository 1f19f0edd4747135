/*
 * Decodes rewindable data into a Glide Resource by trying a fixed list of decoders in order and
 * returning the first non-null result. load borrows a throwable list from a pool for the attempt
 * and always releases it. tryDecodePaths collects each decoder's LoadException in that list and,
 * if none succeeds, throws one LoadException that carries them all.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath {
    public final Class dataClass;
    public final List decodePaths;
    public final String failureMessage;
    public final Pools.Pool pool;

    public LoadPath(Class cls, Class cls2, Class cls3, List list, Pools.Pool pool) {
        this.dataClass = cls;
        this.pool = pool;
        this.decodePaths = (List) Objects2.checkNotEmpty(list);
        // Names the three classes, e.g. Failed LoadPath{InputStream->Bitmap->BitmapDrawable}.
        this.failureMessage = "Failed LoadPath{" + cls.getSimpleName() + "->" + cls2.getSimpleName() + "->" + cls3.getSimpleName() + "}";
    }

    public Resource load(com.bumptech.glide.load.data.DataRewinder dataRewinder, Options options, int width, int height, ResourceDecoder.Callback callback) throws LoadException {
        List list = (List) Objects2.requireNonNull(this.pool.acquire());
        try {
            return tryDecodePaths(dataRewinder, options, width, height, callback, list);
        } finally {
            // Releasing in finally returns the list even when decoding throws.
            this.pool.release(list);
        }
    }

    public final Resource tryDecodePaths(com.bumptech.glide.load.data.DataRewinder dataRewinder, Options options, int width, int height, ResourceDecoder.Callback callback, List throwables) throws LoadException {
        int size = this.decodePaths.size();
        Resource drawableHolder = null;
        for (int i = 0; i < size; i++) {
            ResourceDecoder resourceDecoder = (ResourceDecoder) this.decodePaths.get(i);
            // A failing decoder is recorded and the next one is tried; exceptions other than
            // LoadException propagate at once.
            try {
                drawableHolder = resourceDecoder.decode(dataRewinder, width, height, options, callback);
            } catch (LoadException e) {
                throwables.add(e);
            }
            if (drawableHolder != null) {
                break;
            }
        }
        if (drawableHolder != null) {
            return drawableHolder;
        }
        // The list is copied because the pooled original is released in load's finally block.
        throw new LoadException(this.failureMessage, new ArrayList(throwables));
    }

    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + "}";
    }
}
