// Stand-in for an obfuscated precondition helper (ox8, Guava's checkPositionIndex; not served).
package unnamed;

public final class ox8 {
    private ox8() {
    }

    /** Checks 0 <= index <= size. */
    public static int c(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
