// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// an object value with named properties.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsObject implements JsValue {
    public final Map<String, JsValue> properties = new LinkedHashMap<>();

    @Override
    public String asString() {
        return "[object Object]";
    }

    @Override
    public JsValue copy() {
        JsObject copy = new JsObject();
        copy.properties.putAll(properties);
        return copy;
    }

    @Override
    public Double toDouble() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return true;
    }

    @Override
    public Iterator iterator() {
        return properties.keySet().iterator();
    }

    @Override
    public JsValue invoke(String name, EvaluationContext context, List args) {
        throw new IllegalArgumentException(String.format("Object.%s is not a function.", name));
    }
}
