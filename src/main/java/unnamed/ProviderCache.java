package unnamed;

public final class ProviderCache implements Resolver {
    public final ClassReferenceMap cache;
    public final AdEvent factory;

    public ProviderCache(AdEvent factory) {
        factory.getClass();
        this.factory = factory;
        this.cache = new ClassReferenceMap();
    }

    @Override
    public final AdEventData resolve(AdContainer adContainer) {
        adContainer.getClass();
        Object obj = this.cache.get(ClassMapping.toJavaClass(adContainer));
        obj.getClass();
        SoftValueHolder holder = (SoftValueHolder) obj;
        Object cached = holder.reference.get();
        if (cached == null) {
            // Compute and store the value when the reference is empty or was cleared
            cached = holder.getOrCreate(new Supplier2() {
                @Override
                public final Object invoke() {
                    return new CachedValue((AdEventData) ProviderCache.this.getFactory().invoke(adContainer));
                }
            });
        }
        return ((CachedValue) cached).value;
    }

    public final AdEvent getFactory() {
        return factory;
    }
}
