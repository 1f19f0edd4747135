// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// Util.isPrefix: whether the array starts with the prefix.
package unnamed;

public final class Bytes {
    private Bytes() {
    }

    public static boolean startsWith(byte[] prefix, byte[] array) {
        if (array.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
