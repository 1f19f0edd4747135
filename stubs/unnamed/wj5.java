// Stand-in for kotlinx.serialization's ULongArrayBuilder (obfuscated wj5, not served): collects longs.
package unnamed;

import java.util.Arrays;

public final class wj5 {
    private long[] buffer;
    private int position;

    public wj5(long[] initial, Object unused) {
        buffer = initial;
        position = initial.length;
    }

    /** Appends a value. */
    public void e(long value) {
        if (position == buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(10, buffer.length * 2));
        }
        buffer[position++] = value;
    }

    public long[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
