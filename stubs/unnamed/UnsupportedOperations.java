// Stand-in for protobuf-lite's immutable-list guard (not served): throws UnsupportedOperationException.
package unnamed;

public final class UnsupportedOperations {
    private UnsupportedOperations() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
