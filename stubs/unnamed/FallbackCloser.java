// Stand-in for the SDK's last-resort closing helper (obfuscated, not served) that ResourceCloser calls
// for objects of no known closeable type: there is nothing it can close.
package unnamed;

public final class FallbackCloser {
    private FallbackCloser() {
    }

    public static void close(Object resource) {
        throw new IllegalArgumentException("Cannot close " + (resource == null ? "null" : resource.getClass().getName()));
    }
}
