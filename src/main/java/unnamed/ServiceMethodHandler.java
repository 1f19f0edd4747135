/*
 * Turns one Retrofit service interface method into a handler whose invoke runs the call for the
 * given arguments. parse builds the request description first, then rejects unusable return types,
 * then hands off to CallServiceMethodHandler.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethodHandler {
    public static ServiceMethodHandler parse(retrofit2.Retrofit client, Class cls, Method method) {
        RequestDescriptor requestDescriptor = RequestDescriptor.parse(client, cls, method);
        Type genericReturnType = method.getGenericReturnType();
        // A return type such as List<T> or Call<?> is rejected here, because the response type
        // must be fully known.
        if (ReflectionUtils.hasTypeVariable(genericReturnType)) {
            throw ReflectionUtils.methodError(method, "Method return type must not include a type variable or wildcard: %s", genericReturnType);
        }
        // Void.TYPE is primitive void, so a method declared void fails here, while boxed Void
        // passes this check.
        if (genericReturnType == Void.TYPE) {
            throw ReflectionUtils.methodError(method, "Service methods cannot return void.");
        }
        return CallServiceMethodHandler.create(client, method, requestDescriptor);
    }

    public abstract Object invoke(Object instance, Object[] args);
}
