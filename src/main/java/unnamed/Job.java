/*
 * Coroutine job contract: a Job is a CoroutineContext element stored under Key, with lifecycle
 * queries, cancellation, child attachment, suspending join and completion handlers. DefaultImpls
 * holds static helpers that implement the context-element operations by forwarding to
 * CoroutineContext.Element.DefaultImpls, plus the default-argument form of cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

/**
 * A cancellable unit of work that can be started, joined and observed for completion.
 */
public interface Job extends CoroutineContext.Element {
    Key KEY = Key.INSTANCE;

    public final class Key implements CoroutineContext.Key {
        public static final Key INSTANCE = new Key();
    }

    abstract class DefaultImpls {
        public static Object joinDefault(Job job, Object obj, Function2 operation) {
            return CoroutineContext.Element.DefaultImpls.fold(job, obj, operation);
        }

        /**
         * Performs the element get lookup for key rather than any plus operation.
         */
        public static CoroutineContext.Element plusKey(Job job, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.get(job, key);
        }

        public static CoroutineContext minusKey(Job job, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(job, key);
        }

        public static CoroutineContext plusContext(Job job, CoroutineContext requestParams) {
            return CoroutineContext.Element.DefaultImpls.plus(job, requestParams);
        }

        /**
         * Default-argument bridge for cancel: bit 1 of mask means the exception was omitted, so
         * mask 1 calls cancel(null) and mask 0 passes the given exception. A non-null obj marks a
         * super call, which is rejected through Unsupported.fail.
         */
        public static void cancelDefault(Job job, CancellationException cancellationException, int mask, Object obj) {
            if (obj == null) {
                job.cancel((mask & 1) != 0 ? null : cancellationException);
            } else {
                Unsupported.fail("Super calls with default arguments not supported in this target, function: cancel");
            }
        }
    }

    boolean isActive();

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob childJob);

    Object join(Continuation batch);

    boolean isCancelled();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function1 handler);

    DisposableHandle invokeOnCompletionWith(boolean cancelling, boolean immediately, Function1 handler);

    boolean isCompleted();

    boolean start();
}
