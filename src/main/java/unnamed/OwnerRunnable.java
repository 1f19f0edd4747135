/*
 * On each run, calls handle() on owner.handler, read at run time.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final AnalyticsLogger owner;

    public OwnerRunnable(AnalyticsLogger owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.handler.handle();
    }
}
