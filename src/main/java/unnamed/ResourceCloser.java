/*
 * Releases a resource by choosing the release call that fits its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser {
    public static void close(Object obj) {
        try {
            // The checks run in order, so an object that is both AutoCloseable and another listed
            // type is released through close. Anything not matched goes to FallbackCloser.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorShutdown.shutdown((ExecutorService) obj);
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
            } else {
                FallbackCloser.close(obj);
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates as is without wrapping. The throw
            // keyword here never runs because rethrow always throws.
            throw ResourceCloser.<RuntimeException>rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T erases to Throwable, so no cast check happens and a checked exception
        // passes through unchanged.
        throw (T) th;
    }
}
