// Stand-in for the generated (AutoValue) implementation of PrioritizedRequest (DataTransport's Event,
// not served): the five values.
package unnamed;

/**
 * Unlike the AutoValue class it imitates, this stub defines no equals, hashCode or toString over
 * its five values.
 */
final class PrioritizedRequestValue extends PrioritizedRequest {
    private final Integer id;
    private final Object payload;
    private final RequestPriority priority;
    private final RequestCallback callback;
    private final RequestTarget target;

    PrioritizedRequestValue(Integer id, Object payload, RequestPriority priority, RequestCallback callback, RequestTarget target) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.id = id;
        this.payload = payload;
        this.priority = priority;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public RequestTarget getTarget() {
        return target;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public RequestPriority getPriority() {
        return priority;
    }

    @Override
    public RequestCallback getCallback() {
        return callback;
    }
}
