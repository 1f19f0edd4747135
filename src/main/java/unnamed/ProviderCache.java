/*
 * Resolves one AdEventData per Kotlin class. It finds the SoftValueHolder stored for that class's
 * Java class, and if the holder's reference is empty or cleared it builds a new value through the
 * factory and keeps it wrapped in CachedValue via getOrCreate.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ProviderCache implements Resolver {
    public final ClassReferenceMap cache;
    public final Function1 factory;

    public ProviderCache(Function1 factory) {
        // getClass throws NullPointerException on a null factory, so this works as a null check.
        factory.getClass();
        this.factory = factory;
        this.cache = new ClassReferenceMap();
    }

    @Override
    public final AdEventData resolve(KClass adContainer) {
        adContainer.getClass();
        Object obj = this.cache.get(JvmClassMappingKt.getJavaClass(adContainer));
        // A class with no holder in the cache fails here with NullPointerException.
        obj.getClass();
        SoftValueHolder holder = (SoftValueHolder) obj;
        Object cached = holder.reference.get();
        if (cached == null) {
            // Compute and store the value when the reference is empty or was cleared
            cached = holder.getOrCreate(new Function0() {
                @Override
                public final Object invoke() {
                    // The factory receives the KClass itself, and its result must be an
                    // AdEventData.
                    return new CachedValue((AdEventData) ProviderCache.this.getFactory().invoke(adContainer));
                }
            });
        }
        return ((CachedValue) cached).value;
    }

    public final Function1 getFactory() {
        return factory;
    }
}
