// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// StateFlowImpl: the current value, where NullSurrogate.NULL stands for null.
package unnamed;

public final class StateFlowImpl implements MutableStateHolder {
    private Object state;

    public StateFlowImpl(Object initialState) {
        this.state = initialState;
    }

    @Override
    public synchronized Object getValue() {
        return state == NullSurrogate.NULL ? null : state;
    }

    @Override
    public synchronized void setValue(Object value) {
        state = value == null ? NullSurrogate.NULL : value;
    }

    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        Object expected = expect == null ? NullSurrogate.NULL : expect;
        if (!java.util.Objects.equals(state, expected)) {
            return false;
        }
        state = update == null ? NullSurrogate.NULL : update;
        return true;
    }
}
