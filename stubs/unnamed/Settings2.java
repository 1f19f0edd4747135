// Stand-in for the settings of an SDK controller (obfuscated, not served): passed along only.
package unnamed;

public class Settings2 {
    private final java.util.List<WorkItem> items = new java.util.ArrayList<>();

    /** The pending work items. */
    public synchronized Iterable<WorkItem> loadAll() {
        return new java.util.ArrayList<>(items);
    }

    public synchronized void add(WorkItem item) {
        items.add(item);
    }
}
