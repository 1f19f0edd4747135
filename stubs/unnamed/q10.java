// Stand-in for an obfuscated Kotlin-stdlib throw helper as R8 outlined it (q10, not served): throws
// IllegalArgumentException with the message.
package unnamed;

public final class q10 {
    private q10() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
