/*
 * Single-method test of an int value, returning true or false.
 */
package unnamed;

public interface IntPredicate {
    boolean test(int value);
}
