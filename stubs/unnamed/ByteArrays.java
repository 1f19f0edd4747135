// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// Bytes.concat.
package unnamed;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, position, chunk.length);
            position += chunk.length;
        }
        return result;
    }
}
