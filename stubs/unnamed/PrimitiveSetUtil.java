// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the output prefix and message suffix of a serialized key.
package unnamed;

public final class PrimitiveSetUtil {
    private PrimitiveSetUtil() {
    }

    public static byte[] getPrefix(SerializedKeyData key) {
        return key.prefix();
    }

    public static byte[] getSuffix(SerializedKeyData key) {
        return key.suffix();
    }
}
