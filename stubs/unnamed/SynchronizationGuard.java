// Stand-in for Google DataTransport's SynchronizationGuard (not served): runs a critical section, one at
// a time.
package unnamed;

public class SynchronizationGuard {
    public interface CriticalSection {
        Object execute();
    }

    public synchronized Object run(CriticalSection section) {
        return section.execute();
    }
}
