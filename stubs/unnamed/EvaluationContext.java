// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// the scope that evaluates script values.
package unnamed;

public interface EvaluationContext {
    JsValue evaluate(JsValue value);

    /** A new scope whose parent is this one (RequestWithParam). */
    EvaluationContext createChild();

    /** Binds a name to a value in this scope (RequestWithParam). */
    void put(String name, JsValue value);
}
