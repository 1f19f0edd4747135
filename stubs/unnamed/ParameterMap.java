// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EnumTypeProtoConverter: pairs of a Java-side value and a parameter value, looked up from the
// parameter value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ParameterMap {
    private final Map<Object, Object> fromParameter;

    private ParameterMap(Map<Object, Object> fromParameter) {
        this.fromParameter = fromParameter;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The Java-side value of a parameter value. */
    public Object get(Object parameterValue) {
        Object value = fromParameter.get(parameterValue);
        if (value == null) {
            throw new IllegalArgumentException("Unable to convert object enum: " + parameterValue);
        }
        return value;
    }

    /** The same lookup, typed for the caller. */
    @SuppressWarnings("unchecked")
    public <T> T convert(Object parameterValue) {
        return (T) get(parameterValue);
    }

    public static final class Builder {
        private final Map<Object, Object> fromParameter = new HashMap<>();

        public Builder put(Object javaValue, Object parameterValue) {
            fromParameter.put(parameterValue, javaValue);
            return this;
        }

        public ParameterMap build() {
            return new ParameterMap(new HashMap<>(fromParameter));
        }
    }
}
