/*
 * Holds two marker symbols and helpers that build a state flow with null wrapped as a surrogate,
 * and a buffered view of a state flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlowUtils {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    public static final Symbol getNONE() {
        return NONE;
    }

    public static final Symbol getPENDING() {
        return PENDING;
    }

    public static final MutableStateHolder createStateFlow(Object obj) {
        if (obj == null) {
            // Null is swapped for NullSurrogate.NULL, so the flow never stores null itself.
            obj = NullSurrogate.NULL;
        }
        return new StateFlowImpl(obj);
    }

    // Returns the flow itself when the requested buffering would not change how it behaves.
    public static final DataFlow createBufferedFlow(ReadOnlyStateFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // With DROP_OLDEST, a capacity of 0, 1 or -2 returns the flow unchanged. For example,
        // capacity 1 returns it as is, while capacity 2 goes to FlowFactory.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return flow;
        }
        return FlowFactory.createBuffered(flow, context, capacity, onBufferOverflow);
    }
}
