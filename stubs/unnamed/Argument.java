// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): one
// argument of a call, as a cache key part.
package unnamed;

public final class Argument {
    public final Object value;

    public Argument(Object value) {
        this.value = value;
    }
}
