/*
 * Throws IllegalArgumentException with e then fallback as its message; the first int only sets
 * builder capacity.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public IllegalArgumentThrower() {
    }

    public static void throwWithMessage(int message, Object e, int fallback) {
        throw new IllegalArgumentException((new StringBuilder(message)).append(e).append(fallback).toString());
    }

}
