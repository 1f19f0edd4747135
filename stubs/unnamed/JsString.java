// Stand-in for the string value of the JavaScript runtime embedded in the Play services SDK code copied
// into unnamed (obfuscated, not served).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class JsString implements JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }

    public static String value(JsString string) {
        return string.value;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public JsValue copy() {
        return new JsString(value);
    }

    @Override
    public Double toDouble() {
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    /** Iterates the indexes of the characters, as strings. */
    @Override
    public Iterator iterator() {
        return new CharIterator2(this);
    }

    @Override
    public JsValue invoke(String name, EvaluationContext context, List args) {
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", value, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsString && ((JsString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
