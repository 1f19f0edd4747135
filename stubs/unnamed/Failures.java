// Stand-in for an SDK's outlined throw helpers (obfuscated, not served): each method throws.
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** Throws IllegalArgumentException with the message and the values appended. */
    public static void fail(String message, Object... values) {
        StringBuilder text = new StringBuilder(message);
        for (Object value : values) {
            text.append(value);
        }
        throw new IllegalArgumentException(text.toString());
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
