/*
 * Defers a request to the service's worker: when run, it makes sure the worker is initialized,
 * then returns the worker's processing of the stored request and bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Bundle bundle;
    public final TaskService service;
    public final TaskRequest request;

    public TaskCallable(TaskService taskService, TaskRequest taskRequest, Bundle bundle) {
        this.request = taskRequest;
        this.bundle = bundle;
        this.service = taskService;
    }

    @Override
    public final Object call() {
        TaskService.getWorker(this.service).ensureInitialized();
        return TaskService.getWorker(this.service).process(this.request, this.bundle);
    }
}
