// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): the
// cache key of a receiver (its class).
package unnamed;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static Class<?> of(Object receiver) {
        return receiver.getClass();
    }
}
