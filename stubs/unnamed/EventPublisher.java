// Stand-in for greenrobot EventBus as its background poster uses it (those members are package-private in
// the served eventbus 2.4.0): its executor and the delivery of a queued event.
package unnamed;

import java.util.concurrent.Executor;

public interface EventPublisher {
    Executor getExecutor();

    void deliver(QueuedEvent event);
}
