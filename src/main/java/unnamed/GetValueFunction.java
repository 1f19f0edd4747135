/*
 * Exposes a script function registered as getValue that looks a string key up in a DataStore and
 * returns the stored value or a fallback.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends NativeFunction {

    public final DataStore store;

    public GetValueFunction(FunctionContext functionContext, String name, DataStore store) {
        super("getValue");
        this.store = store;
    }

    @Override
    public final JsValue call(EvaluationContext evaluationContext, List args) {
        ArgumentChecker.checkArgs("getValue", 2, args);
        JsValue keyValue = evaluationContext.evaluate((JsValue) args.get(0));
        JsValue defaultValue = evaluationContext.evaluate((JsValue) args.get(1));
        String key = keyValue.asString();

        String value = this.store.get(key);
        // A null from the store returns the evaluated second argument unchanged, so the fallback
        // keeps its own type instead of being turned into a string.
        return (value != null) ? new JsString(value) : defaultValue;
    }
}
