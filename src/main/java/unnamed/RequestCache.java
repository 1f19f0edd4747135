package unnamed;

import androidx.collection.LruCache;

/**
 * Keeps at most 20 entries; on a miss, LruCache calls create for the key.
 */
public final class RequestCache extends LruCache {
    public final CacheValueProvider owner;

    /**
     * @param requests  The provider that creates the cached values.
     * @param cacheSize Not used; the cache always holds 20 entries.
     */
    public RequestCache(CacheValueProvider requests, int cacheSize) {
        super(20);

        owner = requests;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        cy3.f(str);
        CacheValueProvider requests = owner;
        // The cacheLoaderFlag config flag chooses between the current and the legacy loader on
        // each miss.
        if (requests.host.getConfig().isEnabled(null, Constants.cacheLoaderFlag)) {
            return CacheValueProvider.loadValue(requests, str);
        }
        return CacheValueProvider.loadValueLegacy(requests, str);
    }
}
