// Stand-in for Kotlin's ULongArray value class (obfuscated vj5; the stdlib's own members have mangled
// names Java can't call): a long[] viewed as unsigned values.
package unnamed;

public final class vj5 {
    private final long[] storage;

    private vj5(long[] storage) {
        this.storage = storage;
    }

    /** Boxes the storage (box-impl). */
    public static vj5 a(long[] storage) {
        return new vj5(storage);
    }

    /** The storage (unbox-impl). */
    public long[] v() {
        return storage;
    }

    /** A new storage of the given size. */
    public static long[] b(int size) {
        return new long[size];
    }

    /** The size (getSize-impl). */
    public static int o(long[] storage) {
        return storage.length;
    }

    /** One value (get-impl). */
    public static long j(long[] storage, int index) {
        return storage[index];
    }
}
