// Stand-in for a part of kotlinx.serialization that the copy JsonCharReader uses (not served):
// ArrayAsSequence, a char array seen as a CharSequence of a length that can be cut.
package unnamed;

public final class CharArraySequence implements CharSequence {
    private final char[] buffer;
    private int length;

    public CharArraySequence(char[] buffer) {
        this.buffer = buffer;
        this.length = buffer.length;
    }

    public char[] getBuffer() {
        return buffer;
    }

    public void trimToLength(int newLength) {
        length = Math.min(buffer.length, newLength);
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        return buffer[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return substring(start, end);
    }

    public String substring(int start, int end) {
        return new String(buffer, start, Math.min(end, length) - start);
    }

    @Override
    public String toString() {
        return new String(buffer, 0, length);
    }
}
