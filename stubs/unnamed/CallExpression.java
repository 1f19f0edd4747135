// Stand-in for a call expression of the embedded JavaScript runtime (obfuscated Play services type, not
// served): a command name and its arguments.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallExpression implements JsValue {
    private final String name;
    private final ArrayList arguments;

    public CallExpression(String name, List arguments) {
        this.name = name;
        this.arguments = new ArrayList(arguments);
    }

    public String getName() {
        return name;
    }

    public ArrayList getArguments() {
        return arguments;
    }

    @Override
    public String asString() {
        return name;
    }

    @Override
    public JsValue copy() {
        return this;
    }

    @Override
    public Double toDouble() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsValue invoke(String functionName, EvaluationContext context, List args) {
        throw new IllegalStateException("A call expression has no function " + functionName);
    }
}
