// Stand-in for greenrobot EventBus's Subscription (package-private in the served eventbus 2.4.0): a
// subscriber object and the method that receives the event.
package unnamed;

import java.lang.reflect.Method;

public final class EventSubscription {
    public final Object subscriber;
    public final Method method;

    public EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
