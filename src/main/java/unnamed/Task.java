/*
 * Declares a unit of work that can be aborted and that reports a TaskResult.
 */
package unnamed;

public interface Task {
    void abort();
    TaskResult getResult();
}
