// Stand-in for the Play services measurement task that reconnects after a delay (obfuscated, not
// served): it forgets the dead connection so the next call binds again.
package unnamed;

public class DelayedReconnectTask implements Runnable {
    private final ScheduledRequestTask task;

    public DelayedReconnectTask(ScheduledRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MeasurementService.handleDisconnect(task.owner.service);
    }
}
