// Stand-in for Kotlin's ULong value class (obfuscated uj5; the stdlib's own members have mangled names
// Java can't call).
package unnamed;

public final class uj5 {
    /** The companion object (the serializer for ULong is looked up with it). */
    public static final Object b = new Object();

    private final long value;

    private uj5() {
        this(0L);
    }

    /** A boxed ULong (mk5.h makes them). */
    uj5(long value) {
        this.value = value;
    }

    /** The unsigned value's bits (ULong's unbox-impl). */
    public long g() {
        return value;
    }

    /** The value as stored (ULong's constructor-impl). */
    public static long c(long value) {
        return value;
    }
}
