// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (yi3, not served):
// wraps a task (a coroutine block or a plain Runnable) as a coroutine block for launch.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class yi3 implements Function2<Object, Object, Object> {
    private final Object task;

    public yi3(Object task, Object continuation) {
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (task instanceof Function2) {
            return ((Function2<Object, Object, Object>) task).invoke(scope, continuation);
        }
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
        return Unit.INSTANCE;
    }
}
