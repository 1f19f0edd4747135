// Stand-in for protobuf's ByteString as VersionedKeyValue holds it (protobuf is not served): immutable
// bytes.
package unnamed;

import java.util.Arrays;

public final class BytesValue {
    public static final BytesValue EMPTY = new BytesValue(new byte[0]);
    private final byte[] bytes;

    private BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BytesValue copyFrom(byte[] bytes) {
        return new BytesValue(Arrays.copyOf(bytes, bytes.length));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public int size() {
        return bytes.length;
    }
}
