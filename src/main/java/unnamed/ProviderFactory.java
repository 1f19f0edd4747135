/*
 * Factory whose get asks the wrapped DependencyProvider for a value, casts it to Provider3 and
 * passes it through NullChecks.checkNotNull; create just wraps the provider.
 */
package unnamed;

public final class ProviderFactory implements InstanceFactory {
    public final DependencyProvider provider;

    public static ProviderFactory create(DependencyProvider instance){
        return new ProviderFactory(instance);
    }

    public static Provider3 provideInstance(DependencyProvider provider) {
        return (Provider3) NullChecks.checkNotNull(provider.get());
    }

    public ProviderFactory(DependencyProvider provider){
        this.provider = provider;
    }

    @Override
    public Provider3 get() { return provideInstance(provider); }
}
