// Stand-in for the Kotlin require() failure in the ZXing copy (obfuscated, not served).
package unnamed;

public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
