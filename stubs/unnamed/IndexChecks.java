// Stand-in for an outlined argument-check helper of okio's Utf8 copy (obfuscated, not served).
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void fail(String message, Object... values) {
        Failures.fail(message, values);
    }
}
