// Stand-in for Dagger's Factory as ProviderFactory implements it (dagger is not served): supplies an
// instance.
package unnamed;

public interface InstanceFactory {
    Object get();
}
