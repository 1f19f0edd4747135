/*
 * Implements Marker with no members, so it adds nothing to the interface.
 */
package unnamed;

public final class NoOpHandler implements Marker {
}
