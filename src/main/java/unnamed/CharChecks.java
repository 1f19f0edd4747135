package unnamed;

/**
 * A utility class that throws {@link IllegalArgumentException} messages for character
 * checking.
 */
public final class CharChecks {

    /**
     * Throws an {@link IllegalArgumentException} with a message like
     *
     * <p>prefix + index + character
     */
    public static void throwIllegalChar(String prefix, int index, int character) {
        // The int is narrowed to char, so values above 0xFFFF lose their high bits. Index and
        // character are joined with no separator.
        throw new IllegalArgumentException(prefix + index + (char) character);
    }
}
