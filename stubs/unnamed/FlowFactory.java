// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// fuseStateFlow. The stand-in state flows keep no buffer of their own, so the flow is handed back
// with its context and buffer settings recorded.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static DataFlow createBuffered(ReadOnlyStateFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new Buffered(flow, context, capacity, onBufferOverflow);
    }

    /** A state flow with the buffer settings asked for. */
    public static final class Buffered implements DataFlow {
        public final ReadOnlyStateFlow upstream;
        public final CoroutineContext context;
        public final int capacity;
        public final BufferOverflow onBufferOverflow;

        Buffered(ReadOnlyStateFlow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
            this.upstream = upstream;
            this.context = context;
            this.capacity = capacity;
            this.onBufferOverflow = onBufferOverflow;
        }
    }
}
