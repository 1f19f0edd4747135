package unnamed;

import java.io.Serializable;

public final class EmptyContext implements RequestParams, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public RequestParams plus(RequestParams context) {

        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public RequestParams minusKey(Key key) {
        return this;
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, ItemToggleAction operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
