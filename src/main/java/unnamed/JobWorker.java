/*
 * Contract for a worker that handles intents, reports whether a worker id's job is running, and
 * finishes a job with a reschedule flag.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobWorker {
    void handleIntent(Intent intent);
    boolean isJobRunning(int workerId);
    void finishJob(JobParameters param, boolean needsReschedule);
}
