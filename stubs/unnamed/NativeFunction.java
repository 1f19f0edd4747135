// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// a function written in Java. The copies name its body call() or apply(); the base calls through.
package unnamed;

import java.util.List;

public abstract class NativeFunction {
    public final String name;

    public NativeFunction(String name) {
        this.name = name;
    }

    public JsValue call(EvaluationContext context, List args) {
        return apply(context, args);
    }

    public JsValue apply(EvaluationContext context, List args) {
        throw new UnsupportedOperationException(name + " has no body");
    }
}
