/*
 * Outcome of a task, given as a status plus a backoff in milliseconds. Only ok takes a backoff
 * value; the three error factories fix it at -1.
 */
package unnamed;

public abstract class TaskResult {

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public abstract long getBackoffMillis();

    public abstract Status getStatus();

    public static TaskResult ok(long j) {
        return new ResultImpl(Status.OK, j);
    }

    public static TaskResult transientError() {
        return new ResultImpl(Status.TRANSIENT_ERROR, -1L);
    }

    public static TaskResult fatalError() {
        return new ResultImpl(Status.FATAL_ERROR, -1L);
    }

    public static TaskResult invalidPayload() {
        return new ResultImpl(Status.INVALID_PAYLOAD, -1L);
    }
}
