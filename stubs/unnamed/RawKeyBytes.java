// Stand-in for Tink's Bytes (Tink is not served): an immutable copy of some bytes.
package unnamed;

import java.util.Arrays;

public final class RawKeyBytes {
    private final byte[] data;

    private RawKeyBytes(byte[] data) {
        this.data = data;
    }

    public static RawKeyBytes of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new RawKeyBytes(Arrays.copyOf(data, data.length));
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, data.length);
    }
}
