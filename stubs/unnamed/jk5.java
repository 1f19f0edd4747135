// Stand-in for kotlinx.serialization's UShortArrayBuilder (obfuscated jk5, not served): collects shorts.
package unnamed;

import java.util.Arrays;

public final class jk5 {
    private short[] buffer;
    private int position;

    public jk5(short[] initial, Object unused) {
        buffer = initial;
        position = initial.length;
    }

    /** Appends a value. */
    public void e(short value) {
        if (position == buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(10, buffer.length * 2));
        }
        buffer[position++] = value;
    }

    public short[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
