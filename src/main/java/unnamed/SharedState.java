/*
 * Holds one ModelSupplier, created at class load and shared by every caller.
 */
package unnamed;

public abstract class SharedState {
	public static final ModelSupplier shared = new ModelSupplier();
}
