// Stand-in for Retrofit's RequestFactory (package-private in the served Retrofit) as the copied
// ServiceMethodHandler calls it: the service interface and method a call is made for. The served
// Retrofit parses the method's annotations itself when the call is made.
package unnamed;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

public final class RequestDescriptor {
    public final Class service;
    public final Method method;

    private RequestDescriptor(Class service, Method method) {
        this.service = service;
        this.method = method;
    }

    public static RequestDescriptor parse(Retrofit retrofit, Class service, Method method) {
        return new RequestDescriptor(service, method);
    }
}
