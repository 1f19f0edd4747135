/*
 * Delivers posted events one at a time on a thread from the publisher's executor, with at most one
 * run of this dispatcher scheduled at once. post queues an entry and, under the object lock,
 * schedules run only when running is false; run keeps delivering until its polls come back empty.
 */
package unnamed;

import android.util.Log;

public final class EventDispatcher2 implements Runnable {

    public volatile boolean running;
    public final EventPublisher bus;
    public final EventQueue queue;

    public EventDispatcher2(EventPublisher bus) {
        this.bus = bus;
        this.queue = new EventQueue();
    }

    /**
     * Queues the event and starts this runnable on the executor if it is not already running.
     */
    public void post(EventSubscription subscriptionRecord, Object event) {
        QueuedEvent entry = QueuedEvent.obtain(subscriptionRecord, event);

        synchronized (this) {
            queue.enqueue(entry);
            if (!running) {
                running = true;
                bus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {

            while (true) {
                QueuedEvent next = queue.poll(1000);
                if (next == null) {
                    // The second poll and the reset of running share the lock with post, so an
                    // event queued after the first empty poll is either delivered here or makes
                    // post schedule a new run.
                    synchronized (this) {
                        next = queue.poll();
                        if (next == null) {
                            running = false;
                            drained = true;
                            return;
                        }
                    }
                }
                bus.deliver(next);
            }
        } catch (InterruptedException e) {
            Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            if (!drained) {
                running = false;
            }
        }
    }
}
