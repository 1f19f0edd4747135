/*
 * Completable result tied to a parent Job. complete and completeExceptionally both go through
 * tryComplete, and the latter first wraps the throwable in HandledThrowable. getCompleted and
 * await read the value through the base class.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredValue extends CoroutineBase implements ErrorPolicy {
	public DeferredValue(Job job) {
		super(true);
		attachParent(job);
	}

	@Override
	public Object getCompleted() {
		return completedValue();
	}

	@Override
	public Object await(Continuation batch) {
		Object value = awaitValue(batch);
		CoroutineIntrinsics.markSuspended();
		return value;
	}

	@Override
	public boolean completeExceptionally(Throwable th) {
		return tryComplete(new HandledThrowable(th, false, 2, null));
	}

	@Override
	public boolean cancelsOnCompletion() {
		return true;
	}

	@Override
	public boolean complete(Object t) {
		return tryComplete(t);
	}
}
