/*
 * Record of a named string value with a timestamp. Only processed can change after construction,
 * and it always starts false. The three-argument constructor sets enabled to false and timeMs to
 * zero.
 */
package unnamed;

public final class TimedEntry {
    public final String name;
    public final String value;
    public final long timestamp;
    public boolean processed;
    public final boolean enabled;
    public final long timeMs;

    public TimedEntry(String name, String value, long timestamp, boolean enabled, long timeMs) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.processed = false;
        this.enabled = enabled;
        this.timeMs = timeMs;
    }

    public TimedEntry(String name, String value, long timestamp) {
        this(name, value, timestamp, false, 0L);
    }
}
