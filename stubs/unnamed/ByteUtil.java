// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// Bytes.concat, as AffixedAead names it.
package unnamed;

public final class ByteUtil {
    private ByteUtil() {
    }

    public static byte[] concat(byte[]... chunks) {
        return ByteArrays.concat(chunks);
    }
}
