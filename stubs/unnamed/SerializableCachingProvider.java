// Stand-in for Guava's Suppliers.MemoizingSupplier as shaded in Play services (not served): asks the
// wrapped provider once and keeps the value; serializable when the wrapped provider is.
package unnamed;

import java.io.Serializable;

public class SerializableCachingProvider implements ValueProvider, Serializable {
    private static final long serialVersionUID = 0;
    private final ValueProvider delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableCachingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
