/*
 * Predicate over int values; implementations decide which values are accepted.
 */
package unnamed;

public interface IntFilter {
    boolean accepts(int value);
}
