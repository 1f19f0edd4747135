/*
 * Returns a new Element on every create call, with no state shared between calls.
 */
package unnamed;

public class ElementFactory {
    public Element create() {
        return new Element();
    }
}
