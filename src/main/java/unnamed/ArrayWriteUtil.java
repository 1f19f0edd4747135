/*
 * Throws an out-of-bounds error showing the code as a char; for example, (65, 3) gives Failed
 * writing A at index 3.
 */
package unnamed;

public final class ArrayWriteUtil {
    public static void throwWriteError(int i, int i2) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }
}
