package unnamed;

/**
 * Reads chars into a range of a buffer.
 */
public interface CharReader {
    /**
     * @param buffer A buffer to read into
     * @param offset Offset into the buffer
     * @param length Number of chars to read into the buffer
     */
    int readChars(char[] buffer, int offset, int length);
}
