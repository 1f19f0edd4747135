/*
 * Holds a single MonitorLock, shared through the static LOCK field.
 */
package unnamed;

public abstract class Guards {
    public static final MonitorLock LOCK = new MonitorLock();
}
