// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// the value that stands for null inside a state flow.
package unnamed;

public final class NullSurrogate {
    public static final Symbol NULL = new Symbol("NULL");

    private NullSurrogate() {
    }
}
