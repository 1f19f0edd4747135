/*
 * Throws IllegalArgumentException with prefix, param and value concatenated as its message and the
 * cause attached.
 */
package unnamed;

public final class ArgumentErrors {
    public static void throwIllegalArgument(String prefix, Object param, Object value, Throwable cause) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(param).append(value).toString(), cause);
    }
}
