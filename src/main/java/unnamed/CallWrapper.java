/*
 * Wraps a Retrofit call so that every callback, including the ApiResponse-based RequestCallback,
 * is posted to a chosen executor. Each method forwards to the delegate, and callbacks receive this
 * wrapper, not the delegate, as the call.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call that can also be enqueued with a {@link RequestCallback}, which receives every
 * answer (2xx or not) as an {@link ApiResponse}. Callbacks run on the callback executor (the main
 * thread on Android).
 */
public final class CallWrapper<T> implements Call<T> {
    private final Call<T> delegate;
    private final Executor callbackExecutor;

    public CallWrapper(Call<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(RequestCallback callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The raw response becomes an ApiResponse on the thread the delegate calls back
                // on; only the RequestCallback itself moves to the executor.
                ApiResponse<T> result = ApiResponse.create(response);
                callbackExecutor.execute(() -> callback.onResponse(CallWrapper.this, result));
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                // Failures reach onFailure with the throwable unchanged, without an ApiResponse.
                callbackExecutor.execute(() -> callback.onFailure(CallWrapper.this, error));
            }
        });
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callbackExecutor.execute(() -> callback.onResponse(CallWrapper.this, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                callbackExecutor.execute(() -> callback.onFailure(CallWrapper.this, error));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        // Runs synchronously on the caller's thread; the executor is not used.
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public CallWrapper<T> clone() {
        // A Retrofit call can run only once, so a retry needs a clone. The clone keeps the same
        // executor.
        return new CallWrapper<>(delegate.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
