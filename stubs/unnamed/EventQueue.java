// Stand-in for greenrobot EventBus's PendingPostQueue (package-private in the served eventbus 2.4.0).
package unnamed;

public final class EventQueue {
    private QueuedEvent head;
    private QueuedEvent tail;

    public synchronized void enqueue(QueuedEvent event) {
        if (event == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = event;
            tail = event;
        } else {
            // Unlike EventBus, which throws IllegalStateException when head exists without tail,
            // this stub overwrites both.
            head = tail = event;
        }
        notifyAll();
    }

    public synchronized QueuedEvent poll() {
        QueuedEvent event = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return event;
    }

    public synchronized QueuedEvent poll(int maxMillisToWait) throws InterruptedException {
        if (head == null) {
            wait(maxMillisToWait);
        }
        return poll();
    }
}
