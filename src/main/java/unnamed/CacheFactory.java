/*
 * Returns a new ConcurrentMapHolder on each invoke call.
 */
package unnamed;

public final class CacheFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new ConcurrentMapHolder();
    }
}
