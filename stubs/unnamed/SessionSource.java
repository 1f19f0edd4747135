// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// SharedFlowImpl: a replay buffer of the last values and the slot indexes of its collectors.
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SessionSource {
    private final int replay;
    private final int bufferCapacity;
    private final BufferOverflow onBufferOverflow;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private long nextIndex;

    public SessionSource(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Adds a value; the oldest is dropped past the replay size. Returns false only when full and SUSPEND. */
    public synchronized boolean updateValue(Object value) {
        if (buffer.size() >= Math.max(replay, 1)) {
            if (onBufferOverflow == BufferOverflow.DROP_LATEST) {
                return true;
            }
            buffer.removeFirst();
        }
        buffer.addLast(value);
        return true;
    }

    /** The latest value. */
    public synchronized Object readValue() {
        return buffer.peekLast();
    }

    /** Gives a new collector its slot index. */
    public synchronized long allocateIndex() {
        return nextIndex++;
    }

    /** Frees a collector's slot; no collector is left suspended here, so none is resumed. */
    public synchronized Continuation[] releaseIndex(long index) {
        return new Continuation[0];
    }
}
