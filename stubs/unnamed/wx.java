// Stand-in for an obfuscated Lottie class (wx, not served): its BaseKeyframeAnimation (the header of a
// CouponSource). zb4 (RepeaterContent) listens to it, reads its value and sets its value callback.
package unnamed;

public class wx {
    /** Told when the animated value changes (Lottie's AnimationListener). */
    public interface b {
        void a();
    }

    private final java.util.List<b> listeners = new java.util.ArrayList<>();
    private Object value;
    private f33 valueCallback;

    public wx() {
    }

    public wx(Object value) {
        this.value = value;
    }

    public void a(b listener) {
        listeners.add(listener);
    }

    /** The current value. */
    public Object h() {
        return value;
    }

    /** Sets the callback that may override the value. */
    public void o(f33 callback) {
        valueCallback = callback;
    }

    /** Changes the value and tells the listeners. */
    public void setValue(Object newValue) {
        value = newValue;
        for (b listener : listeners) {
            listener.a();
        }
    }
}
