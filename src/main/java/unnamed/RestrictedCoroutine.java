package unnamed;

public abstract class RestrictedCoroutine extends ContinuationFrame {
	public RestrictedCoroutine(Batch batch) {
		super(batch);
		if (batch != null && batch.getContext() != EmptyContext.INSTANCE) {
			ArgumentChecks.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
			throw null;
		}
	}

	@Override
	public RequestParams getContext() {
		return EmptyContext.INSTANCE;
	}
}
