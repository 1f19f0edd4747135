// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier as shaded in Play services (not
// served): asks the wrapped provider once and keeps the value.
package unnamed;

public class CachingProvider implements ValueProvider {
    private ValueProvider delegate;
    private volatile boolean initialized;
    private Object value;

    public CachingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
