/*
 * An empty coroutine context singleton: it holds no elements, so get returns null, minusKey
 * returns itself, fold returns the initial value unchanged, and plus returns the other context.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;

    /**
     * Deserialization resolves to the shared INSTANCE, so only one instance exists per process.
     */
    private final Object readResolve() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {

        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
