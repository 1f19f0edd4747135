package unnamed;

/**
 * This always reports null, so callers cannot tell a network failure from a rejected response.
 */
public final class FailureCallback implements Supplier2 {
    public final AdEvent callback;

    public FailureCallback(AdEvent callback) {
        this.callback = callback;
    }

    public final void invokeFailure() {
        this.callback.invoke(null);
    }

    @Override
    public Object invoke() {
        this.invokeFailure();
        return Unit.INSTANCE;
    }
}
