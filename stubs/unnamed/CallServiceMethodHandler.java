// Stand-in for Retrofit's HttpServiceMethod (package-private in the served Retrofit): runs the call
// through the served Retrofit's own service proxy for the same interface and method.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

/**
 * Invokes the request's method on a Retrofit proxy created for each call, rethrowing runtime
 * failures as they are and wrapping the rest.
 */
public final class CallServiceMethodHandler extends ServiceMethodHandler {
    private final Retrofit retrofit;
    private final RequestDescriptor request;

    private CallServiceMethodHandler(Retrofit retrofit, RequestDescriptor request) {
        this.retrofit = retrofit;
        this.request = request;
    }

    public static CallServiceMethodHandler create(Retrofit retrofit, Method method, RequestDescriptor request) {
        return new CallServiceMethodHandler(retrofit, request);
    }

    @Override
    public Object invoke(Object instance, Object[] args) {
        Object service = retrofit.create(request.service);
        try {
            return request.method.invoke(service, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
