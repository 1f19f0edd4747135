/*
 * Adds chaining helpers to a future. transform, transformWith, catching and catchingWith each hand
 * this task, the function and the executor to the matching Futures method and cast the result back
 * to ListenableTask. from returns a source unchanged when it already is a ListenableTask and wraps
 * it in ImmediateTask otherwise. FutureBase makes the Future and listener methods final while
 * delegating each to the inherited implementation.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ListenableTask extends AbstractFutureBase {

    /**
     * For example, passing an existing ListenableTask returns the same object with no wrapper. Any
     * other source gets a new ImmediateTask around it.
     */
    public static ListenableTask from(ListenableSource source) {
        if (source instanceof ListenableTask) {
            return (ListenableTask) source;
        }
        return new ImmediateTask(source);
    }

    /**
     * Subclasses can still supply results, but they cannot change how listeners, cancellation or
     * get behave.
     */
    public abstract static class FutureBase extends ListenableTask implements FutureCompat.Listener {
        @Override
        public final void addListener(Runnable callback, Executor executor) {
            super.addListener(callback, executor);
        }

        @Override
        public final boolean cancel(boolean interruptResult) {
            return super.cancel(interruptResult);
        }

        @Override
        public final boolean isDone() {
            return super.isDone();
        }

        @Override
        public final boolean isCancelled() {
            return super.isCancelled();
        }

        @Override
        public final Object get() throws InterruptedException, ExecutionException {
            return super.get();
        }

        @Override
        public final Object get(long index, TimeUnit value) throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(index, value);
        }
    }

    public final ListenableTask transform(
            ThrowingFunction function, Executor executor) {
        // These helpers rely on Futures returning a ListenableTask. Any other type would fail the
        // cast with ClassCastException.
        return (ListenableTask) Futures.transform(this, function, executor);
    }

    public final ListenableTask transformWith(
            AsyncFunction function, Executor executor) {
        return (ListenableTask) Futures.transformWith(this, function, executor);
    }

    public final ListenableTask catching(
            Class exceptionType,
            ThrowingFunction function,
            Executor executor) {
        return (ListenableTask) Futures.catching(
                this,
                exceptionType,
                function,
                executor);
    }

    public final ListenableTask catchingWith(
            Class exceptionType,
            AsyncFunction function,
            Executor executor) {
        return (ListenableTask) Futures.catchingWith(
                this, exceptionType, function, executor);
    }
}
