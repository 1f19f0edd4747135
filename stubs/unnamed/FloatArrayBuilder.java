// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a growing float array.
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder {
    private float[] buffer;
    private int position;

    public FloatArrayBuilder(float[] initial) {
        buffer = initial;
        position = initial.length;
        ensureCapacity(10);
    }

    private void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    public int getPosition() {
        return position;
    }

    public void append(float value) {
        ensureCapacity(position + 1);
        buffer[position++] = value;
    }

    public float[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
