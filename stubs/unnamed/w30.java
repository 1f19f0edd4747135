// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// ByteString, immutable bytes.
package unnamed;

import java.util.Arrays;

public final class w30 {
    /** The empty byte string. */
    public static final w30 b = new w30(new byte[0]);

    private final byte[] bytes;

    public w30(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w30 && Arrays.equals(((w30) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
