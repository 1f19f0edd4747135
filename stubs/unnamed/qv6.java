// Stand-in for an obfuscated hash helper of the SDK code copied into unnamed (qv6, not served): one step
// of a generated hashCode.
package unnamed;

public final class qv6 {
    private qv6() {
    }

    /** Adds the value to the running hash, then multiplies by the factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
