/*
 * Holds at most one index taken from a SessionSource. begin claims an index only when pendingId is
 * negative. drain hands the index back through releaseIndex and resets pendingId to -1, so the
 * next begin can allocate again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ItemProcessorImpl extends ItemProcessor {
    public Continuation pendingBatch;
    public long pendingId = -1;

    @Override
    public boolean accept(Object obj) {
        return begin((SessionSource) obj);
    }

    @Override
    public Continuation[] collect(Object obj) {
        return drain((SessionSource) obj);
    }

    public boolean begin(SessionSource sessionSource) {
        if (this.pendingId >= 0) {
            return false;
        }
        this.pendingId = sessionSource.allocateIndex();
        return true;
    }

    public Continuation[] drain(SessionSource sessionSource) {
        long j = this.pendingId;
        this.pendingId = -1L;
        this.pendingBatch = null;
        return sessionSource.releaseIndex(j);
    }
}
