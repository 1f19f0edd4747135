/*
 * An Integer state flow whose value is read and changed under the object's monitor. The
 * constructor configures SessionSource with 1, Integer.MAX_VALUE and DROP_OLDEST, then publishes
 * initValue.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CounterStateFlow extends SessionSource implements ReadOnlyStateFlow {

    public CounterStateFlow(int initValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        updateValue(initValue);
    }

    @Override
    public Integer getValue() {
        Integer value;
        synchronized (this) {
            value = ((Number) readValue()).intValue();
        }
        return value;
    }

    public final boolean addToValue(int delta) {
        boolean updated;
        synchronized (this) {
            // The read and the update share one synchronized block, so two addToValue calls cannot
            // interleave between them. The sum wraps on int overflow.
            updated = updateValue(((Number) readValue()).intValue() + delta);
        }
        return updated;
    }
}
