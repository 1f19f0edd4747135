// Stand-in for an SDK controller interface (obfuscated, not served): what ControllerFactory makes and
// BatchProcessor hands work items to.
package unnamed;

public interface Controller {
    /** Handles one work item; attempt counts from 1. */
    default void process(WorkItem item, int attempt) {
    }
}
