package unnamed;

/**
 * A utility class with failure messages.
 */
public final class Logger2 {

    /**
     * Throws an IllegalArgumentException with a formatted message given the
     * {@code errorMessageTemplate} and {@code errorMessageArgs}.
     */
    public static void throwFormatted(
            String errorMessageTemplate, Object[] errorMessageArgs) {
        // A malformed template makes String.format throw IllegalFormatException, which is itself
        // an IllegalArgumentException.
        throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
    }
}
