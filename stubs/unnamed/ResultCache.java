// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): a
// cache by class, each holding a reference to its per-class entry.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    private final ConcurrentHashMap<Class<?>, CacheReference> references = new ConcurrentHashMap<>();

    public Object get(Class<?> key) {
        return references.computeIfAbsent(key, k -> new CacheReference());
    }
}
