/*
 * Forwards listener registration to a delegate source that subclasses supply through getDelegate.
 * SimpleForwardingSource fixes that delegate at construction and returns the same object from
 * getDelegate, futureDelegate and delegate, so every forwarding path reaches one instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class ForwardingListenableSource extends ForwardingBase implements ListenableSource {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.getDelegate().addListener(listener, executor);
    }

    public abstract ListenableSource getDelegate();

    public abstract static class SimpleForwardingSource extends ForwardingListenableSource {
        public final ListenableSource delegateFuture;

        @Override
        public Future futureDelegate() {
            return this.getDelegate();
        }

        @Override
        public final ListenableSource getDelegate() {
            return this.delegateFuture;
        }

        @Override
        public Object delegate() {
            return this.getDelegate();
        }

        public SimpleForwardingSource(ListenableSource delegate) {
            this.delegateFuture = (ListenableSource)AssertionHelper.checkNotNull(delegate);
        }
    }
}
