/*
 * A Job that also exposes its result directly and through a suspending await.
 */
package unnamed;

public interface LoadableSource extends Job {
    Object getResult();

    Object awaitResult(kotlin.coroutines.Continuation callback);
}
