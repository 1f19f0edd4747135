// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// a script value.
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface JsValue {
    /** The undefined value. */
    JsValue UNDEFINED = new JsValue() {
        @Override public String asString() { return "undefined"; }
        @Override public JsValue copy() { return this; }
        @Override public Double toDouble() { return Double.NaN; }
        @Override public Boolean toBoolean() { return false; }
        @Override public Iterator iterator() { return null; }
        @Override public JsValue invoke(String name, EvaluationContext context, List args) {
            throw new IllegalStateException("Undefined has no function " + name);
        }
        @Override public String toString() { return "undefined"; }
    };

    String asString();

    JsValue copy();

    Double toDouble();

    Boolean toBoolean();

    Iterator iterator();

    JsValue invoke(String name, EvaluationContext context, List args);

    /** The value as a number. */
    default Double asNumber() {
        return toDouble();
    }
}
