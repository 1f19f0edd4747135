/*
 * Forwards each Queue method it declares (remove, element, peek, poll and offer) to the queue
 * returned by delegate(), which a subclass supplies, calling delegate() again on every operation.
 */
package unnamed;

import java.util.Queue;

public abstract class DelegatingQueue extends fs1 implements Queue {
    public abstract Queue delegate();

    @Override
    public Object remove() {
        return delegate().remove();
    }

    @Override
    public Object element() {
        return delegate().element();
    }

    @Override
    public Object peek() {
        return delegate().peek();
    }

    @Override
    public Object poll() {
        return delegate().poll();
    }

    @Override
    public boolean offer(Object o) {
        return delegate().offer(o);
    }
}
