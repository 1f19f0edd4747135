// Stand-in for a part of Guava that the copies in unnamed use under other names (Guava is not served):
// ForwardingFuture: a future that hands every call to futureDelegate().
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingBase implements Future {
    public abstract Future futureDelegate();

    /** ForwardingObject.delegate(). */
    public abstract Object delegate();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return futureDelegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return futureDelegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return futureDelegate().isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return futureDelegate().get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return futureDelegate().get(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
