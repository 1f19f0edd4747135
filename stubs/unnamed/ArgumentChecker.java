// Stand-in for a part of the JavaScript runtime embedded in the Play services SDK code copied into unnamed (obfuscated, not served):
// the checks of a native function's arguments.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    public static void checkArgs(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    name, count, args.size()));
        }
    }

    public static void checkArgumentCount(String name, int count, List args) {
        checkArgs(name, count, args);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The number as an integer: truncated toward zero; NaN gives 0. */
    public static double toInteger(Double value) {
        if (value == null || value.isNaN()) {
            return 0.0d;
        }
        if (value.isInfinite() || value == 0.0d) {
            return value;
        }
        return (value > 0 ? 1 : -1) * Math.floor(Math.abs(value));
    }

    /** The object's properties as a map of strings and plain values. */
    public static Map toMap(JsObject object) {
        Map map = new HashMap();
        for (Map.Entry<String, JsValue> entry : object.properties.entrySet()) {
            JsValue value = entry.getValue();
            map.put(entry.getKey(), value == null ? null : value.asString());
        }
        return map;
    }
}
