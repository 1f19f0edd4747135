// Stand-in for the Kotlin helper that rejects super calls with default arguments (obfuscated, not
// served): throws UnsupportedOperationException.
package unnamed;

public final class UnsupportedCall {
    private UnsupportedCall() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
