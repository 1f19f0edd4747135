// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// a state flow whose value can be set (MutableStateFlow).
package unnamed;

public interface MutableStateHolder extends ReadOnlyStateFlow {
    void setValue(Object value);

    boolean compareAndSet(Object expect, Object update);
}
