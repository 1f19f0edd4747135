// Stand-in for kotlinx.coroutines' JobSupport as the copy DeferredValue extends it (internal in the served
// library): a job that completes once with a value or a failure (HandledThrowable), runs its completion
// handlers and resumes the coroutines awaiting it. It also gives the members of ErrorPolicy and
// LoadableSource that DeferredValue takes from it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public abstract class CoroutineBase implements Job {
    private boolean active;
    private boolean done;
    private Object state;
    private Job parent;
    private final List<Function1> handlers = new ArrayList<>();
    private final List<Continuation> waiters = new ArrayList<>();

    public CoroutineBase(boolean active) {
        this.active = active;
    }

    /**
     * Only stores the parent, which nothing here reads; JobSupport instead attaches the job as the
     * parent's child, so cancelling the parent cancels it.
     */
    public final void attachParent(Job parent) {
        this.parent = parent;
    }

    /** Completes with the value (a HandledThrowable for a failure); false when already complete. */
    protected final boolean tryComplete(Object value) {
        List<Function1> toRun;
        List<Continuation> toResume;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            active = false;
            state = value;
            toRun = new ArrayList<>(handlers);
            toResume = new ArrayList<>(waiters);
            handlers.clear();
            waiters.clear();
        }
        Throwable cause = value instanceof HandledThrowable ? ((HandledThrowable) value).cause : null;
        for (Function1 handler : toRun) {
            handler.invoke(cause);
        }
        for (Continuation waiter : toResume) {
            waiter.resumeWith(cause != null ? ResultKt.createFailure(cause) : value);
        }
        return true;
    }

    /** The value; a failure is thrown; fails when not complete yet. */
    protected final synchronized Object completedValue() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (state instanceof HandledThrowable) {
            Throwable cause = ((HandledThrowable) state).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // A checked cause is wrapped here, while JobSupport's getCompleted throws the cause
            // itself, whatever its type.
            throw new IllegalStateException(cause);
        }
        return state;
    }

    /** The value at once when complete, else COROUTINE_SUSPENDED and the continuation is resumed later. */
    protected final Object awaitValue(Continuation continuation) {
        synchronized (this) {
            if (!done) {
                waiters.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return completedValue();
    }

    public abstract Object getCompleted();

    public abstract Object await(Continuation continuation);

    public abstract boolean completeExceptionally(Throwable exception);

    public abstract boolean complete(Object value);

    public boolean cancelsOnCompletion() {
        return false;
    }

    public Object getResult() {
        return getCompleted();
    }

    public Object awaitResult(Continuation continuation) {
        return await(continuation);
    }

    public boolean shouldRetry(Object result) {
        return false;
    }

    public boolean isFatal(Throwable throwable) {
        return !(throwable instanceof CancellationException);
    }

    @Override
    public synchronized boolean isActive() {
        return active && !done;
    }

    @Override
    public synchronized boolean isCompleted() {
        return done;
    }

    /**
     * Only a CancellationException cause counts here; in kotlinx.coroutines, a job that failed
     * with any exception also reports isCancelled as true.
     */
    @Override
    public synchronized boolean isCancelled() {
        return done && state instanceof HandledThrowable
                && ((HandledThrowable) state).cause instanceof CancellationException;
    }

    @Override
    public boolean start() {
        synchronized (this) {
            if (active || done) {
                return false;
            }
            active = true;
            return true;
        }
    }

    @Override
    public void cancel(CancellationException exception) {
        tryComplete(new HandledThrowable(exception != null ? exception : new CancellationException("Job was cancelled"), false));
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (!done) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        Throwable cause = state instanceof HandledThrowable ? ((HandledThrowable) state).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(cause == null ? "Job has completed normally" : "Job has failed");
        exception.initCause(cause);
        return exception;
    }

    /**
     * Always null in this stub, and the child is not linked; JobSupport returns a ChildHandle.
     */
    @Override
    public ChildHandle attachChild(ChildJob child) {
        return null;
    }

    @Override
    public Object join(Continuation continuation) {
        synchronized (this) {
            if (!done) {
                handlers.add(cause -> {
                    continuation.resumeWith(Unit.INSTANCE);
                    return Unit.INSTANCE;
                });
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return invokeOnCompletionWith(false, true, handler);
    }

    /**
     * onCancelling is ignored, so the handler runs only at final completion, while JobSupport can
     * run it as soon as cancelling begins.
     */
    @Override
    public DisposableHandle invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return () -> {
                    synchronized (CoroutineBase.this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        if (invokeImmediately) {
            handler.invoke(state instanceof HandledThrowable ? ((HandledThrowable) state).cause : null);
        }
        return () -> { };
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Job.KEY;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
