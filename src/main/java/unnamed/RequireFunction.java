/*
 * Implements a script-level require function that evaluates its one argument to an API name and
 * returns that API as a JsValue. Registered factories in ApiRegistry build APIs on demand. Results
 * that are NativeFunctions are cached per name, while other values are rebuilt on each call, and
 * unknown names give UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final Map apiCache = new HashMap();
    public final ApiRegistry apiRegistry;

    public RequireFunction(ApiRegistry apiRegistry) {
        super("require");
        this.apiRegistry = apiRegistry;
    }

    @Override // unnamed.NativeFunction
    public final JsValue call(EvaluationContext evaluationContext, List appliedArgs) {
        ArgumentChecker.checkArgs("require", 1, appliedArgs);
        String apiName = evaluationContext.evaluate((JsValue) appliedArgs.get(0)).asString();
        if (this.apiCache.containsKey(apiName)) {
            return (JsValue) this.apiCache.get(apiName);
        }
        Map apis = this.apiRegistry.apis;
        JsValue api = JsValue.UNDEFINED;
        if (apis.containsKey(apiName)) {
            Callable callable = (Callable) apis.get(apiName);
            try {
                api = (JsValue) callable.call();
            } catch (Exception e) {
                // A failing factory is reported through StateUtil.throwIllegalState with the API
                // name.
                StateUtil.throwIllegalState("Failed to create API implementation: ".concat(String.valueOf(apiName)));
                return null;
            }
        }
        if (api instanceof NativeFunction) {
            this.apiCache.put(apiName, (NativeFunction) api);
        }
        return api;
    }
}
