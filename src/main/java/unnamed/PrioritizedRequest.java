/*
 * Value type for a request with an id, target, payload, priority and callback. The static
 * factories set only the payload, the priority and optionally a callback, and pass null for the
 * first and last constructor slots. createHighest uses HIGHEST, while the other two use DEFAULT.
 */
package unnamed;

public abstract class PrioritizedRequest {
    public abstract Integer getId();

    public abstract RequestTarget getTarget();

    public abstract Object getPayload();

    public static PrioritizedRequest createDefault(Object payload) {
        return new PrioritizedRequestValue(null, payload, RequestPriority.DEFAULT, null, null);
    }

    public abstract RequestPriority getPriority();

    public abstract RequestCallback getCallback();

    public static PrioritizedRequest createHighest(Object payload) {
        return new PrioritizedRequestValue(null, payload, RequestPriority.HIGHEST, null, null);
    }

    public static PrioritizedRequest createWithCallback(Object payload, RequestCallback callback) {
        return new PrioritizedRequestValue(null, payload, RequestPriority.DEFAULT, callback, null);
    }
}
