/*
 * Adds no members; an implementing type gets only the FunctionDelegate contract.
 */
package unnamed;

public interface MarkerInterface extends FunctionDelegate {
}
