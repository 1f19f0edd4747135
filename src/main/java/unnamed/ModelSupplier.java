/*
 * ValueProvider whose get() builds a new SuppliedModel on every call, so no two callers share an
 * instance.
 */
package unnamed;

public final class ModelSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return new SuppliedModel();
    }
}
