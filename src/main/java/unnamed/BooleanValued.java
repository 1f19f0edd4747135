/*
 * Interface for any object that exposes a single boolean value.
 */
package unnamed;

public interface BooleanValued {
	boolean getValue();
}
