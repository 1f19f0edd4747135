// Stand-in for kotlinx.serialization's MutableSoftReference (internal, not served): a softly held value,
// made once on demand.
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftValueHolder {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);

    public synchronized Object getOrCreate(Function0 factory) {
        Object value = reference.get();
        if (value != null) {
            return value;
        }
        value = factory.invoke();
        reference = new SoftReference<>(value);
        return value;
    }
}
