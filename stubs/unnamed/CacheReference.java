// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): a
// soft reference to a cache entry, made again when it has been cleared.
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class CacheReference {
    public volatile SoftReference<Object> ref = new SoftReference<>(null);

    public synchronized Object getEntryStrongly(Function0 factory) {
        Object entry = ref.get();
        if (entry == null) {
            entry = factory.invoke();
            ref = new SoftReference<>(entry);
        }
        return entry;
    }
}
