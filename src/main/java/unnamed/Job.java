package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable unit of work that can be started, joined and observed for completion.
 */
public interface Job extends RequestParams.Element {
    Key KEY = Key.INSTANCE;

    public final class Key implements RequestParams.Key {
        public static final Key INSTANCE = new Key();
    }

    abstract class DefaultImpls {
        public static Object joinDefault(Job job, Object obj, ItemToggleAction operation) {
            return RequestParams.Element.DefaultImpls.fold(job, obj, operation);
        }

        public static RequestParams.Element plusKey(Job job, RequestParams.Key key) {
            return RequestParams.Element.DefaultImpls.get(job, key);
        }

        public static RequestParams minusKey(Job job, RequestParams.Key key) {
            return RequestParams.Element.DefaultImpls.minusKey(job, key);
        }

        public static RequestParams plusContext(Job job, RequestParams requestParams) {
            return RequestParams.Element.DefaultImpls.plus(job, requestParams);
        }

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

    Object join(Batch batch);

    boolean isCancelled();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Callback handler);

    DisposableHandle invokeOnCompletionWith(boolean cancelling, boolean immediately, Callback handler);

    boolean isCompleted();

    boolean start();
}
