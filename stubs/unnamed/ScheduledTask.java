// Stand-in for the Play services measurement SDK's delayed task (obfuscated, not served): runTask() runs
// on the context's handler after the delay given to schedule().
package unnamed;

public abstract class ScheduledTask {
    private final ServiceContext context;
    private final Runnable runnable = this::runTask;

    public ScheduledTask(ServiceContext context) {
        this.context = context;
    }

    public abstract void runTask();

    public final void schedule(long delayMillis) {
        cancel();
        context.handler.postDelayed(runnable, delayMillis);
    }

    public final void cancel() {
        context.handler.removeCallbacks(runnable);
    }
}
