// Stand-in for the embedded JavaScript runtime's scope updater (obfuscated Play services type, not
// served): makes the scope a value is evaluated in.
package unnamed;

public interface ContextUpdater {
    EvaluationContext apply(JsValue value);
}
