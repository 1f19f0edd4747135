// Stand-in for an outlined argument-check helper of okio's Utf8 copy (obfuscated, not served; the copy
// names it in lower case).
package unnamed;

public final class preconditions {
    private preconditions() {
    }

    public static void fail(String message, Object... values) {
        Failures.fail(message, values);
    }
}
