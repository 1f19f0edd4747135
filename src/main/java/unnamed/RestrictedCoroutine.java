/*
 * Continuation base bound to EmptyContext: the constructor rejects a non-null completion whose
 * context differs, and getContext always reports EmptyContext.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {
	public RestrictedCoroutine(Continuation batch) {
		super(batch);
		if (batch != null && batch.getContext() != EmptyContext.INSTANCE) {
			ArgumentChecks.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
			throw null;
		}
	}

	@Override
	public CoroutineContext getContext() {
		return EmptyContext.INSTANCE;
	}
}
