/*
 * Abstract base declaring one query, isAvailable, that each concrete subclass must answer.
 */
package unnamed;

public abstract class Availability {
    public abstract boolean isAvailable();

}
