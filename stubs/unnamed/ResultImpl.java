// Stand-in for the generated (AutoValue) implementation of TaskResult (DataTransport's BackendResponse,
// obfuscated, not served): a status and a backoff.
package unnamed;

final class ResultImpl extends TaskResult {
    private final Status status;
    private final long backoffMillis;

    ResultImpl(Status status, long backoffMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.backoffMillis = backoffMillis;
    }

    @Override
    public long getBackoffMillis() {
        return backoffMillis;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "TaskResult{status=" + status + ", backoffMillis=" + backoffMillis + "}";
    }
}
