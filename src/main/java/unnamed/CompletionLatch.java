/*
 * Turns a success, failure or cancellation callback into a one-shot signal that a thread can block
 * on with await.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CompletionLatch implements CompletionCallback {
    /**
     * The count is one, so the first callback of any kind releases all waiters and later callbacks
     * change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The source argument is not kept.
     */
    public CompletionLatch(CompletionSource completionSource) {
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onCancelled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any callback arrives.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}
