// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// a flow with a current value (StateFlow).
package unnamed;

public interface ReadOnlyStateFlow extends DataFlow {
    Object getValue();
}
