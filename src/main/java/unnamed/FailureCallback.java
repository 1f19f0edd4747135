/*
 * Wraps a one-argument callback as a no-argument function that, when run, reports failure by
 * passing it null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FailureCallback implements Function0 {
    public final Function1 callback;

    public FailureCallback(Function1 callback) {
        this.callback = callback;
    }

    public final void invokeFailure() {
        // Null is the only failure signal the callback gets.
        this.callback.invoke(null);
    }

    @Override
    public Object invoke() {
        this.invokeFailure();
        return Unit.INSTANCE;
    }
}
