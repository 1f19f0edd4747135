/*
 * Native function registered under the name internal.eventLogger that takes three script
 * arguments, evaluates them and forwards them to EventLogSink.logEvent. It always returns
 * undefined.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends NativeFunction {
    public final EventLogSink eventLogger;

    public EventLoggerFunction(final EventLogSink eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override  // NativeFunction
    public final JsValue apply(final EvaluationContext context, final List args) {
        // Checks the argument count against 3 before any argument is read by index.
        ArgumentChecker.checkArgumentCount(this.name, 3, args);
        String s = context.evaluate(((JsValue)args.get(0))).asString();
        // The second argument is evaluated, read as a number, converted to an integer and widened
        // to long.
        long v = (long)ArgumentChecker.toInteger(context.evaluate(((JsValue)args.get(1))).asNumber());
        JsValue params = context.evaluate(((JsValue)args.get(2)));
        // A third argument that is not a JsObject becomes an empty map instead of raising an
        // error.
        Map paramMap = params instanceof JsObject ? ArgumentChecker.toMap(((JsObject)params)) : new HashMap();
        this.eventLogger.logEvent(s, v, paramMap);
        return JsValue.UNDEFINED;
    }
}
