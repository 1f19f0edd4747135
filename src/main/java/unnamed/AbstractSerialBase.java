/*
 * Abstract base type that adds no members of its own to f33.
 */
package unnamed;

public abstract class AbstractSerialBase extends f33 {
}
