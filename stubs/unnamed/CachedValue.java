// Stand-in for kotlinx.serialization's CacheEntry (internal, not served): a cached serializer.
package unnamed;

public final class CachedValue {
    public final AdEventData value;

    public CachedValue(AdEventData value) {
        this.value = value;
    }
}
