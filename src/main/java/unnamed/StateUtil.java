/*
 * Throws IllegalStateException with the given message, so it never returns normally.
 */
package unnamed;

public final class StateUtil {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
