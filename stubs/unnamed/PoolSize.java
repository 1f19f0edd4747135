// Stand-in for kotlinx.serialization's pool limit (internal in the library, which is not served): the
// most chars CharArrayPool keeps, 2 MiB.
package unnamed;

public final class PoolSize {
    private PoolSize() {
    }

    public static int maxChars() {
        return 2 * 1024 * 1024;
    }
}
