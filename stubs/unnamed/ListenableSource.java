// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// ListenableFuture.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableSource extends Future {
    void addListener(Runnable listener, Executor executor);
}
