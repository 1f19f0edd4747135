/*
 * Chooses an adapter by the declared return type. CallWrapper wraps the raw call with a callback
 * executor. LiveData runs the call on first activation and posts its outcome.
 * Call<ApiResponse<T>>, the form Retrofit hands suspend functions, is wrapped in ApiResponseCall.
 * Any other type, or one without a type argument, gets null, so Retrofit asks the next factory. In
 * each adapter, responseType tells the converter which body type to decode.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the services return {@code CallWrapper<T>}, {@code LiveData<ApiResponse<T>>} and, from
 * suspend functions, {@code ApiResponse<T>}. A suspend call still throws when no answer arrives
 * (an IOException when offline); every answer, 2xx or not, becomes an ApiResponse.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw type such as plain LiveData has no argument to read, so this factory declines it.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }
        Class<?> rawType = getRawType(returnType);
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Callbacks of a CallWrapper run on Retrofit's callback executor when one is set,
        // otherwise on AppExecutors' main-thread executor, which posts to the main looper.
        Executor executor = retrofit.callbackExecutor() != null ? retrofit.callbackExecutor() : AppExecutors.getInstance().mainThread();
        // CallWrapper is checked before the ApiResponse shape, so its argument is the body type
        // itself: for CallWrapper<User> the converter decodes User.
        if (rawType == CallWrapper.class) {
            return new CallAdapter<Object, CallWrapper<Object>>() {
                @Override
                public Type responseType() {
                    return innerType;
                }

                @Override
                public CallWrapper<Object> adapt(Call<Object> call) {
                    return new CallWrapper<>(call, executor);
                }
            };
        }
        // For LiveData and Call, the argument must itself be a parameterized ApiResponse. For
        // example, LiveData<ApiResponse<List<Item>>> passes and gives the body type List<Item>,
        // while LiveData<User> or a bare ApiResponse gets null.
        if ((rawType != LiveData.class && rawType != Call.class) || getRawType(innerType) != ApiResponse.class
                || !(innerType instanceof ParameterizedType)) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) innerType);
        if (rawType == LiveData.class) {
            return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public LiveData<ApiResponse<Object>> adapt(Call<Object> call) {
                    return new LiveData<ApiResponse<Object>>() {
                        // onActive runs again each time observers come back, and a Retrofit call
                        // can be enqueued only once, so this flag keeps later activations from
                        // enqueuing it again.
                        private final AtomicBoolean started = new AtomicBoolean(false);

                        @Override
                        protected void onActive() {
                            // The request runs once, when the first observer becomes active.
                            if (started.compareAndSet(false, true)) {
                                call.enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> c, Response<Object> response) {
                                        // postValue works from whichever thread the callback runs
                                        // on. Both paths end in an ApiResponse, and a failure
                                        // gives code 0.
                                        postValue(ApiResponse.create(response));
                                    }

                                    @Override
                                    public void onFailure(Call<Object> c, Throwable error) {
                                        postValue(ApiResponse.create(error));
                                    }
                                });
                            }
                        }
                    };
                }
            };
        }
        // Reached only by Call<ApiResponse<T>>, the type a suspend function returning
        // ApiResponse<T> is seen as here.
        return new CallAdapter<Object, Call<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Call<ApiResponse<Object>> adapt(Call<Object> call) {
                return new ApiResponseCall<>(call);
            }
        };
    }

    /** The call a suspend function awaits: each HTTP answer arrives as a successful ApiResponse. */
    static final class ApiResponseCall<T> implements Call<ApiResponse<T>> {
        private final Call<T> delegate;

        ApiResponseCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<ApiResponse<T>> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Any HTTP answer, 404 or 500 included, is wrapped in Response.success, so the
                    // awaiting suspend function gets an ApiResponse instead of an HttpException.
                    // Only onFailure, for example an IOException, makes it throw.
                    callback.onResponse(ApiResponseCall.this, Response.success(ApiResponse.create(response)));
                }

                @Override
                public void onFailure(Call<T> call, Throwable error) {
                    callback.onFailure(ApiResponseCall.this, error);
                }
            });
        }

        @Override
        public Response<ApiResponse<T>> execute() throws IOException {
            // Keeps the same rule synchronously; an IOException from the delegate propagates to
            // the caller.
            return Response.success(ApiResponse.create(delegate.execute()));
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
        public Call<ApiResponse<T>> clone() {
            // Wraps a fresh clone of the delegate, so the copy can run even after this call has
            // been executed.
            return new ApiResponseCall<>(delegate.clone());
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
}
