// Stand-in for a part of kotlinx.serialization that the copy JsonCharReader uses (not served):
// CharArrayPool, the shared pool of char buffers.
package unnamed;

public final class CharBufferPool extends CharArrayPool {
    public static final CharBufferPool INSTANCE = new CharBufferPool();

    private CharBufferPool() {
    }

    public void recycle(char[] buffer) {
        release(buffer);
    }
}
