package unnamed;

public final class CacheFactory implements Supplier2 {
    @Override
    public final Object invoke() {
        return new ConcurrentMapHolder();
    }
}
