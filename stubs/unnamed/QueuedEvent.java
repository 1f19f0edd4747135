// Stand-in for greenrobot EventBus's PendingPost (package-private in the served eventbus 2.4.0): an event
// waiting for its subscription.
package unnamed;

public final class QueuedEvent {
    public final EventSubscription subscription;
    public final Object event;
    QueuedEvent next;

    private QueuedEvent(EventSubscription subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    public static QueuedEvent obtain(EventSubscription subscription, Object event) {
        return new QueuedEvent(subscription, event);
    }
}
