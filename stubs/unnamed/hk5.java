// Stand-in for Kotlin's UShort value class (obfuscated hk5): the stdlib's own members have mangled names
// (box-impl, constructor-impl) that Java can't call, so the copies use these.
package unnamed;

public final class hk5 {
    /** The companion object (the serializer for UShort is looked up with it). */
    public static final Object b = new Object();

    private final short data;

    private hk5(short data) {
        this.data = data;
    }

    /** The value as stored (UShort's constructor-impl). */
    public static short c(short value) {
        return value;
    }

    /** The boxed value (UShort's box-impl). */
    public static hk5 a(short value) {
        return new hk5(value);
    }

    /** The stored value (UShort's unbox-impl). */
    public short g() {
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hk5 && ((hk5) other).data == data;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
