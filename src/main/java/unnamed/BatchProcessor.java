/*
 * Runs a batch off the calling thread. processAll returns at once after queueing work on executor.
 * That work, inside taskRunner.run, loads every item from repository and passes each one to
 * processor.process with 1 as the second argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public class BatchProcessor {
    public final Executor executor;
    public final SynchronizationGuard taskRunner;

    public final Controller processor;

    public final Settings2 repository;

    public BatchProcessor(Executor executor, Settings2 repository, Controller processor, SynchronizationGuard taskRunner) {
        this.executor = executor;
        this.repository = repository;
        this.processor = processor;
        this.taskRunner = taskRunner;
    }

    public void processAll() {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                taskRunner.run(() -> {
                    // An exception from process ends the loop, so later items are not processed in
                    // that run.
                    for (WorkItem item : (Iterable<WorkItem>) repository.loadAll()) {
                        processor.process(item, 1);
                    }
                    return null;
                });
            }
        });
    }
}
