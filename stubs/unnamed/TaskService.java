// Stand-in for the Play services measurement service that processes task requests (obfuscated, not
// served): its worker.
package unnamed;

import android.os.Bundle;

public class TaskService {
    /** Processes requests. */
    public interface Worker {
        void ensureInitialized();

        Object process(TaskRequest request, Bundle bundle);
    }

    private final Worker worker;

    public TaskService(Worker worker) {
        this.worker = worker;
    }

    public static Worker getWorker(TaskService service) {
        return service.worker;
    }
}
