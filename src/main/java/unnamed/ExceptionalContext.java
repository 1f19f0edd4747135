package unnamed;

public final class ExceptionalContext implements RequestParams {
    public final RequestParams delegate;
    public final Throwable failure;

    public ExceptionalContext(Throwable exception, RequestParams delegate) {
        this.delegate = delegate;
        this.failure = exception;
    }

    @Override
    public Object fold(Object initialValue, ResultInvoker operation) {
        return delegate.fold(initialValue, operation);
    }

    @Override
    public RequestParams.Element get(RequestParams.Key key) {
        return delegate.get(key);
    }

    @Override
    public RequestParams minusKey(RequestParams.Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public RequestParams plus(RequestParams context) {
        return delegate.plus(context);
    }
}
