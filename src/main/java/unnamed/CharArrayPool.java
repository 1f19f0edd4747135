/*
 * Keeps released char buffers for reuse and caps their combined length below PoolSize.maxChars();
 * both methods lock on the instance so the deque and the running total stay in step.
 */
package unnamed;

public abstract class CharArrayPool {
    public final java.util.ArrayDeque pool = new java.util.ArrayDeque();
    public int cachedLength;

    public final void release(char[] buffer) {
        synchronized (this) {
            if (this.cachedLength + buffer.length < PoolSize.maxChars()) {
                this.cachedLength = buffer.length + this.cachedLength;
                this.pool.addLast(buffer);
            }
        }
    }

    public final char[] acquire(int size) {
        char[] buffer;
        synchronized (this) {
            buffer = (char[]) this.pool.pollLast();
            if (buffer != null) {
                this.cachedLength -= buffer.length;
            } else {
                buffer = null;
            }
        }
        // A pooled buffer is returned whatever its length, so it may differ from size; a fresh
        // array of size chars is made only when the pool is empty.
        return buffer == null ? new char[size] : buffer;
    }
}
