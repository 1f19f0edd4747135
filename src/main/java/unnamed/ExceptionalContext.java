/*
 * Wraps a coroutine context together with a throwable, forwarding every CoroutineContext operation
 * unchanged to delegate so the wrapper looks up and folds exactly like it while carrying failure
 * for code that reads the field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionalContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable failure;

    public ExceptionalContext(Throwable exception, CoroutineContext delegate) {
        this.delegate = delegate;
        this.failure = exception;
    }

    @Override
    public Object fold(Object initialValue, Function2 operation) {
        return delegate.fold(initialValue, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    /**
     * The returned context comes from delegate alone, so the wrapper and its failure are not part
     * of the result; minusKey behaves the same way.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }
}
