/*
 * Declares three long-valued time readings that implementations supply to callers.
 */
package unnamed;

public interface Clock {

    long currentTimeMillis();
    long nanoTime();
    long elapsedRealtime();
}
