// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// AbstractSharedFlowSlot.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ItemProcessor {
    public abstract boolean accept(Object flow);

    public abstract Continuation[] collect(Object flow);
}
