package unnamed;

/**
 * An event whose content can be consumed only once.
 *
 * @param <T> Content (or null) for the event.
 */
public class OneShotEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public OneShotEvent(T content) {
        this.content = content;
    }

    /**
     * Returns content once; every later call returns null, so a null content looks already
     * consumed.
     */
    public final T consume() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }
}
